/*
 * Applies a timeout profile to an OkHttp builder and returns the same builder for chaining. The
 * write timeout reuses the read value, so DEFAULT gives 30 seconds for connect, read and write
 * alike.
 */
package unnamed

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/** Timeouts a client is configured with. */
enum class HttpSetting(val connectTimeoutSeconds: Long, val readTimeoutSeconds: Long) {
    DEFAULT(30, 30)
}

fun OkHttpClient.Builder.configure(setting: HttpSetting): OkHttpClient.Builder = apply {
    connectTimeout(setting.connectTimeoutSeconds, TimeUnit.SECONDS)
    readTimeout(setting.readTimeoutSeconds, TimeUnit.SECONDS)
    writeTimeout(setting.readTimeoutSeconds, TimeUnit.SECONDS)
}
