/*
 * Builds, at construction, a HideTimer that calls back through a reference named scheduleHide,
 * plus a state holder, a UI state that starts from UiState.Defaults.INITIAL, and an event channel.
 */
package unnamed

class HideScheduler(
    val coroutineScope: HostScope,
    ui: UiSource,
    vi: EventSource
) {

    // Function reference to this scheduler's scheduleHide()
    val hideTimer = HideTimer(
        ScheduleHideReference(0, this, HideScheduler::class.java, "scheduleHide", "scheduleHide()V", 0),
        ui,
        vi
    )

    val stateHolder = StateHolderImpl(this)
    val uiState = UiStates.create(UiState.Defaults.INITIAL, HideSchedulerLambda(this, 1))
    val events = EventChannels.create(Int.MAX_VALUE, 6, null)
}
