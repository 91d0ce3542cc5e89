/*
 * Holds a controller's launch context, foreground tracker and config. It adds its own coroutine
 * scope, a shared event flow, a UI state holder starting at 0, and a FlowState built from those
 * events.
 */
package unnamed

class ScopedController(
    val context: LaunchContext,
    val repository: ForegroundTracker,
    val config: ControllerConfig) {
    var ready = false
    var pendingTask: CallbackDeferred? = null
    val scope: Channel2 =
        ChannelUtil.createScope(
            ContextMerger.Default.INSTANCE.merge(
                SharedDispatchers.scope,
                ContextJobs.create()))
    val events: EventFlow =
        FlowFactory.createSharedFlowWithDefaults(0, 7, null)
    val uiState: StateHolder =
        StateHolders.create(
            TriggerableState(0))
    val stateFlow: FlowState =
        FlowState(events, AutomationEventFeedStarter(this, null))
}
