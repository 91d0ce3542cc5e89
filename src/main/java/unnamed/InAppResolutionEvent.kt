/*
 * Event that returns a fixed IN_APP_RESOLUTION type and the data given at construction, both also
 * exposed as fields.
 */
package unnamed

/**
 * Analytics event for in-app message resolutions.
 */
class InAppResolutionEvent(
    @JvmField val data: com.urbanairship.json.c
) : Event {

    @JvmField
    val type: EventType = EventType.IN_APP_RESOLUTION

    override
    fun getEventType(): EventType {
        return type
    }

    override
    fun getData(): com.urbanairship.json.c {
        return data
    }
}
