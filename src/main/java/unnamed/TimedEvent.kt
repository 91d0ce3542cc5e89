/*
 * Passes start, end, id and payload straight to TimedEventBase.
 */
package unnamed

class TimedEvent(
    startTime: Long,
    endTime: Long,
    id: String,
    payload: EventPayload
) : TimedEventBase(startTime, endTime, id, payload)
