package unnamed

import java.util.concurrent.TimeUnit

/**
 * HTTP client wrapper that applies per-request timeouts given in the Custom-Timeout header.
 */
class ApiClient(@Suppress("UNUSED_PARAMETER") marker: Int) {
    val httpClient: HttpClient
    val requestBuilder: () -> HttpRequest.Builder
    val scheduler: RequestSupport
    val dispatcher: DispatcherProvider

    init {
        val builder = HttpClient().newBuilder()
        val unit = TimeUnit.MILLISECONDS
        // Each default timeout is 5000 ms, replaced per request when the Custom-Timeout header
        // carries a value.
        builder.connectTimeoutMillis = Durations.checkDuration("timeout", 5000L, unit)
        builder.writeTimeoutMillis = Durations.checkDuration("timeout", 5000L, unit)
        builder.readTimeoutMillis = Durations.checkDuration("timeout", 5000L, unit)
        builder.callTimeoutMillis = Durations.checkDuration("timeout", 5000L, unit)
        builder.interceptors.add(CustomTimeoutInterceptor())
        httpClient = HttpClient(builder)
        requestBuilder = RequestBuilderFactory(0)
        scheduler = RequestSupport.INSTANCE
        dispatcher = DispatcherProvider.INSTANCE
        // The constructor publishes itself as the shared instance, so building another replaces
        // it.
        instance = this
    }

    /**
     * Posts the given JSON body to the url, optionally with a custom timeout.
     */
    suspend fun postJson(url: String, json: String, timeout: Long? = null): Any? {
        val builder = requestBuilder()
        val timeoutValue = timeout?.toString()
        // A null timeout sends an empty header, which the interceptor treats as no override.
        builder.header("Custom-Timeout", timeoutValue ?: "")
        builder.url(url)
        builder.method("POST", HttpBody.create(json, ContentType.parse("application/json")))
        val request = HttpRequest(builder)
        return Coroutines.withContext(DispatcherProvider.IO, ExecuteCallBlock(this, request, null))
    }

    /**
     * Requests the url with the given timeout.
     */
    suspend fun get(url: String, timeout: Long?): Any? {
        val builder = requestBuilder()
        // The timeout must be non-null here; null throws before any request is built.
        val timeoutValue = timeout!!.toString()
        builder.header("Custom-Timeout", timeoutValue)
        builder.url(url)
        val request = HttpRequest(builder)
        return Coroutines.withContext(DispatcherProvider.IO, ExecuteCallBlock(this, request, null))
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
    class CustomTimeoutInterceptor : RequestInterceptor {
        override fun intercept(chain: RequestInterceptor.Chain): HttpResponse {
            val realChain = chain as RealChain
            val originalRequest = realChain.request

            val customTimeoutHeader = originalRequest.headers.get("Custom-Timeout")

            val cleanBuilder = originalRequest.newBuilder()
            // The header is always stripped so it never reaches the server, with or without a
            // value.
            cleanBuilder.headers.removeAll("Custom-Timeout")
            val cleanRequest = HttpRequest(cleanBuilder)

            if (customTimeoutHeader != null && customTimeoutHeader.length > 0) {
                // The value must parse as an Int of milliseconds; a non-numeric header throws.
                val timeoutMillis = customTimeoutHeader.toInt()
                val unit = TimeUnit.MILLISECONDS
                // Timeouts can only be changed before an exchange exists, i.e. in an application
                // interceptor.
                if (realChain.exchange == null) {
                    val timeout = timeoutMillis.toLong()
                    val withRead = realChain.copy(readTimeoutMillis = Durations.checkDuration("readTimeout", timeout, unit))
                    if (withRead.exchange == null) {
                        val withConnect = withRead.copy(connectTimeoutMillis = Durations.checkDuration("connectTimeout", timeout, unit))
                        if (withConnect.exchange == null) {
                            return withConnect.copy(writeTimeoutMillis = Durations.checkDuration("writeTimeout", timeout, unit)).proceed(cleanRequest)
                        }
                        Errors.illegalState("Timeouts can't be adjusted in a network interceptor")
                    }
                    Errors.illegalState("Timeouts can't be adjusted in a network interceptor")
                }
                Errors.illegalState("Timeouts can't be adjusted in a network interceptor")
            }

            return realChain.proceed(cleanRequest)
        }
    }
}
