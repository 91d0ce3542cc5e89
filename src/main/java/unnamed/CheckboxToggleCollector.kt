package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Zustandsbeobachter für das CheckboxToggleLayoutModel.
 *
 * Beobachtet den CheckboxState und reagiert auf Änderungen
 * (z.B. Button enable/disable)
 */
class CheckboxToggleCollector(
    private val model: CheckboxToggleLayoutModel
) {

    /**
     * Startet das Beobachten des CheckboxState.
     */
    suspend fun collectState() {
        model.stateHolder.sharedState.flow.collect(CheckboxStateEmitter())
    }

    /**
     * Reagiert auf Zustandsänderungen des CheckboxState.
     */
    private inner class CheckboxStateEmitter : FlowCollector<LayoutState.CheckboxStateData> {

        override suspend fun emit(value: LayoutState.CheckboxStateData) {
            val state = model.state as CheckboxToggleState
            // Selection is checked against this checkbox's own value, so each collector reacts
            // only to whether its checkbox is among the selected ones.
            val isChecked = value.isSelected(state.checkbox.value)
            model.updateChecked(isChecked)
            // The button stays enabled while below the selection limit; at the limit only an
            // already checked box keeps it enabled, so it can still be unchecked.
            model.button?.isEnabled = value.isEnabled &&
                (value.selected.size < value.maxSelection || isChecked)
        }
    }

}
