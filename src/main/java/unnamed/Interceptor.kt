package unnamed

/**
 * Intercepts an [InterceptedRequest] and produces an [InterceptedResponse].
 */
interface Interceptor {

    /** Called for every call, with the [InterceptorChain] to continue on. */
    fun intercept(request: InterceptedRequest, chain: InterceptorChain): InterceptedResponse

}
