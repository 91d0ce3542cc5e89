/*
 * Single-method callback turning state, an offset and an event type into any result.
 */
package unnamed

fun interface PayloadHandler {
    fun handle(globalState: StateController, state: SpatialOffset, eventType: EventType): Any?
}
