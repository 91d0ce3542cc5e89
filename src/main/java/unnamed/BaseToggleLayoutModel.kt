package unnamed

import android.view.View

/**
 * Base layout model for toggle views.
 *
 *  @param info Layout info
 *  @param parentModel Parent layout model
 *  @param viewModel Scope providing the form state
 */
abstract class BaseToggleLayoutModel<T : View, I : ToggleInfo>(
    info: I,
    @JvmField val parentModel: ButtonState<*, *, *>,
    @JvmField val viewModel: Scope,
    environment: ModelEnvironment,
    listenerRegistry: ListenerRegistry
) : ButtonState<T, I, ButtonState.ButtonView>(info, environment, listenerRegistry) {

    /**
     * Starts false; toggleState exposes it read-only.
     */
    @JvmField
    val toggleFlow: MutableStateFlowHolder<Boolean> = StateHolders.mutableOf(false)

    @JvmField
    val toggleState: StateFlowHolder<Boolean> = StateHolderAdapters.asStateFlowHolder(toggleFlow)

    companion object {

        const val DEFAULT_FLAG: Int = 0
    }

    override fun onViewAttached(view: T) {
        val scope = viewScope
        // Tap reporting is launched only when the view has a tap handler.
        if (EventHandlerChecks.hasTapHandler(viewInfo.baseProperties.eventHandlers)) {
            // Reports a tap for each toggle value passed on by the wrapping collector.
            scope.launch {
                toggleState.collect(
                    StatefulCollector(CollectorState(), ToggleTapCollector(this@BaseToggleLayoutModel))
                )
            }
        }

        // Each collector runs in its own coroutine in viewScope, so one blocking collection does
        // not hold up the others.
        scope.launch {
            viewModel.formState.collect(EnabledStateCollector(this@BaseToggleLayoutModel))
        }

        scope.launch {
            toggleState.collect(CheckedStateCollector(this@BaseToggleLayoutModel))
        }
    }

    fun setToggled(toggled: Boolean) {
        var current: Boolean
        // The new value does not depend on the old one, so the loop ends as soon as one
        // compare-and-set succeeds.
        do {
            current = toggleFlow.value
        } while (!toggleFlow.compareAndSet(current, toggled))
    }
}
