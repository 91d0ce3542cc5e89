/*
 * A bound function reference that casts its one argument to Payload, passes it to the bound
 * receiver's onEvent, and returns Unit.
 */
package unnamed

class EventForwarder(
    arguments: Int,
    boundReceiver: Any?,
    jClass: Class<*>?,
    functionName: String?,
    layout: String?,
    tag: Int,
) : BoundFunctionRef(arguments, boundReceiver, jClass, functionName, layout, tag),
    Transformer2 {
    override fun invoke(p1: Any?): Any {
        val payload = p1 as Payload
        (receiver as EventSink).onEvent(payload)
        return UnitValue.INSTANCE
    }
}
