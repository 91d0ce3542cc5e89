/*
 * Holds the locals of engine.executeHttpRequest across suspensions. invokeSuspend stores the
 * resumed result and sets the sign bit of label to mark resumption, then re-enters the method with
 * null arguments.
 */
package unnamed

class OkHttpExecuteContinuation(@JvmField val engine: OkHttpEngine, completion: ContinuationImpl) : ContinuationImpl(completion) {
    @JvmField
    var requestContext: RequestContext? = null

    @JvmField
    var requestData: EngineRequestData? = null

    @JvmField
    var requestTimestamp: RequestTimestamp? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return engine.executeHttpRequest(null, null, null, null, this)
    }
}
