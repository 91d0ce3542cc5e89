package unnamed

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * HTTP client wrapper that applies per-request timeouts given in the Custom-Timeout header.
 */
class ApiClient(@Suppress("UNUSED_PARAMETER") marker: Int = 0) {
    val httpClient: OkHttpClient
    val requestBuilder: () -> Request.Builder
    val dispatcher: Dispatchers

    init {
        val builder = OkHttpClient().newBuilder()
        val unit = TimeUnit.MILLISECONDS
        // Each default timeout is 5000 ms, replaced per request when the Custom-Timeout header
        // carries a value. The call timeout cannot be replaced per request, so it is left unlimited.
        builder.connectTimeout(5000L, unit)
        builder.writeTimeout(5000L, unit)
        builder.readTimeout(5000L, unit)
        builder.callTimeout(0L, unit)
        builder.addInterceptor(CustomTimeoutInterceptor())
        httpClient = builder.build()
        requestBuilder = { Request.Builder() }
        dispatcher = Dispatchers
        // The constructor publishes itself as the shared instance, so building another replaces
        // it.
        instance = this
    }

    /**
     * Posts the given JSON body to the url, optionally with a custom timeout.
     */
    suspend fun postJson(url: String, json: String, timeout: Long? = null): String {
        val builder = requestBuilder()
        val timeoutValue = timeout?.toString()
        // A null timeout sends an empty header, which the interceptor treats as no override.
        builder.header("Custom-Timeout", timeoutValue ?: "")
        builder.url(url)
        builder.method("POST", json.toRequestBody("application/json".toMediaType()))
        val request = builder.build()
        return withContext(Dispatchers.IO, ExecuteCallBlock(this, request, null))
    }

    /**
     * Requests the url with the given timeout.
     */
    suspend fun get(url: String, timeout: Long?): String {
        val builder = requestBuilder()
        // The timeout must be non-null here; null throws before any request is built.
        val timeoutValue = timeout!!.toString()
        builder.header("Custom-Timeout", timeoutValue)
        builder.url(url)
        val request = builder.build()
        return withContext(Dispatchers.IO, ExecuteCallBlock(this, request, null))
    }

    /**
     * Companion object providing singleton access
     */
    companion object {
        @Volatile
        @JvmField
        var instance: ApiClient? = null

        /**
         * Double-checked locking: the volatile read skips the lock once an instance exists.
         */
        fun getInstance(): ApiClient {
            val current = instance
            if (current == null) {
                return synchronized(this) {
                    var existing = instance
                    if (existing == null) {
                        existing = ApiClient(0)
                        instance = existing
                    }
                    existing
                }
            }
            return current
        }
    }

    /**
     * Moves the Custom-Timeout header value (milliseconds) into the chain's read, connect and write timeouts.
     */
    class CustomTimeoutInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val realChain = chain
            val originalRequest = realChain.request()

            val customTimeoutHeader = originalRequest.header("Custom-Timeout")

            val cleanBuilder = originalRequest.newBuilder()
            // The header is always stripped so it never reaches the server, with or without a
            // value.
            cleanBuilder.removeHeader("Custom-Timeout")
            val cleanRequest = cleanBuilder.build()

            if (customTimeoutHeader != null && customTimeoutHeader.length > 0) {
                // The value must parse as an Int of milliseconds; a non-numeric header throws.
                val timeoutMillis = customTimeoutHeader.toInt()
                val unit = TimeUnit.MILLISECONDS
                // Timeouts can only be changed before an exchange exists, i.e. in an application
                // interceptor (OkHttp throws "Timeouts can't be adjusted in a network interceptor").
                val withRead = realChain.withReadTimeout(timeoutMillis, unit)
                val withConnect = withRead.withConnectTimeout(timeoutMillis, unit)
                return withConnect.withWriteTimeout(timeoutMillis, unit).proceed(cleanRequest)
            }

            return realChain.proceed(cleanRequest)
        }
    }
}
