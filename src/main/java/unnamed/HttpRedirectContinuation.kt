/*
 * Continuation for HttpRedirectSupport.handleCall whose fields keep the call's client and requests
 * across suspension. Resuming stores the result, sets the top bit of state and re-enters
 * handleCall with this object.
 */
package unnamed

class HttpRedirectContinuation(po: Continuation2<Any?>?) : ContinuationImpl(po) {
    var handlerCall: HttpSender.PluginScope? = null
    var client: HttpClientHandle? = null
    var request: RequestHolder? = null
    var originalRequest: RequestHolder? = null
    var response: RequestHolder? = null
    var result: Any? = null
    var state = 0
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        state = state or Int.MIN_VALUE
        return HttpRedirectSupport.handleCall(null, null, null, null, this)
    }
}
