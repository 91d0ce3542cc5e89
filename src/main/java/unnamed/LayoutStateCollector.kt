package unnamed

class LayoutStateCollector(private val layout: com.urbanairship.android.layout.ui.a) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any value other than StateChanged throws ClassCastException, and the upstream filter
        // keeps such values out.
        val event = value as LayoutEvent.StateChanged
        // The reporter and the state are read but not forwarded.
        val reporter = layout.h
        val state = event.state
    }
}
