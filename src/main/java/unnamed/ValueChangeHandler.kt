/*
 * Takes a float and a packed offset, launches OnZoomContinuation in the host node's scope, and
 * returns at once without waiting for it.
 */
package unnamed

class ValueChangeHandler(@JvmField val host: ZoomNode) : Lambda(2), Function22<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val floatValue = (p1 as Number).toFloat()
        val offset = (p2 as PackedOffset).packedValue
        val host = this.host
        val scope = host.nodeScope()
        CoroutineBuilders.launch(
            scope,
            null,
            null,
            OnZoomContinuation(host, floatValue, offset, null),
            3
        )
        return Unit2.INSTANCE
    }
}
