package unnamed

import okhttp3.Interceptor
import okhttp3.Response

/** Asks for JSON answers on every request that names no other type. */
class RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.header("Accept") != null) return chain.proceed(request)
        return chain.proceed(request.newBuilder().header("Accept", "application/json").build())
    }
}
