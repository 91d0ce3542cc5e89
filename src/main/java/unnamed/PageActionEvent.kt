/*
 * Event that exposes page-action data as JsonConvertible under the fixed type IN_APP_PAGE_ACTION.
 */
package unnamed

class PageActionEvent(
    data: InAppEventData.PageAction
) : InputEventListener {
    @JvmField
    val data: JsonConvertible = data

    @JvmField
    val eventType: EventType = EventType.IN_APP_PAGE_ACTION

    override fun getEventType(): EventType {
        return eventType
    }

    override fun getData(): JsonConvertible {
        return data
    }
}
