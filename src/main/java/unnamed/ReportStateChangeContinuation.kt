/*
 * Collects the StateChanged events of stateFlow, passed through FlowOperators.distinct, into a
 * LayoutStateCollector for the layout.
 */
package unnamed

class ReportStateChangeContinuation(
    private val stateFlow: Prefs<LayoutEvent>,
    private val layout: com.urbanairship.android.layout.ui.a,
) {
    suspend operator fun invoke() {
        FlowOperators.distinct(FilteringFlow(stateFlow))
            .collect(LayoutStateCollector(layout))
    }
}
