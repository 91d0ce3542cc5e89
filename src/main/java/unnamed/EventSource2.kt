/*
 * A contract for objects that carry an event type together with a JSON-convertible payload.
 */
package unnamed

interface EventSource2 {
    val eventType: EventType
    val data: JsonConvertible
}
