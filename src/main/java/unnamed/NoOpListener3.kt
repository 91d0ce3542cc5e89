/*
 * Event listener whose onEvent ignores every event and does nothing.
 */
package unnamed

class NoOpListener3 : BaseEventListener() {
    override fun onEvent(tag: EventTag, holder: LazyHolder, state: EventState, onlyInternalChange: Boolean) {
    }
}
