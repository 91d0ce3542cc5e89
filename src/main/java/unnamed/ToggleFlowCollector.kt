/*
 * Flow collectors that react to a toggle's checked value. ToggleFlowCollector writes each value
 * into the form as a Toggle entry, with an optional single attribute pair, fires a form-input
 * event when the view declares one, then reads checkedState. CheckboxToggle adds or removes its
 * option in a shared checkbox selection with a compare-and-set loop, then fires the same kind of
 * event.
 */
package unnamed

import com.urbanairship.json.JsonValue
import kotlinx.coroutines.flow.FlowCollector

import java.util.Collections

public class ToggleFlowCollector<T>(
    public val model: ToggleController,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        val isChecked = value

        val eventHandler = model.formCollector
        val viewInfo = model.info as ToggleInfo
        val layoutData = viewInfo.fieldRef.identifier
        val contactValue = viewInfo.attributeName
        val contactProperties: JsonValue? = viewInfo.attributeValue

        // The attribute map exists only when both name and value are present; otherwise the entry
        // carries null properties.
        val properties = if (contactValue != null && contactProperties != null) {
            Collections.singletonMap(contactValue, contactProperties)
        } else {
            null
        }
        // An unchecked required toggle is stored with a null entry, so false on a required toggle
        // gives Holder(null) while true gives an entry holding true and the properties.
        val property =
            if (!isChecked && viewInfo.validation.isRequired) FormData.Value.Holder(null)
            else FormData.Value.Holder(FormData.Entry(isChecked, null, properties))

        // The form update is given the environment's current layout state with each value.
        eventHandler.update(
            FormData.Toggle(
                layoutData,
                isChecked,
                property
            ), model.environment.layoutState
        )
        // The event fires only after the form data is updated, so handlers see the new value.
        if (EventHandlerLookup.hasFormInputHandler(viewInfo.base.eventHandlers)) {
            model.handleViewEvent(EventHandlerTypes.Type.FORM_INPUT, isChecked)
        }
        val state = model.checkedState
        while (true) {
            val old = state.value
            if (state.compareAndSet(old, old)) break
        }
    }

    class CheckboxToggle<T: Boolean>(
        private val model: CheckboxToggleLayoutModel
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            val bool = value
            val layoutModel = this.model
            val checkboxState: CheckboxStateHolder = layoutModel.checkboxState
            val toggleState: CheckboxToggleState = layoutModel.toggleState
            val stateFlow = checkboxState.state
            // Retry until the selection update is applied atomically.
            while (true) {
                val oldState: CheckboxStateData = stateFlow.value
                // The new state is built from the value just read, so a concurrent change makes
                // compareAndSet fail and the next pass works from the fresh state instead of
                // overwriting it.
                if (stateFlow.compareAndSet(
                    oldState,
                    oldState.copy(
                        selectedOptions = if (bool) oldState.selectedOptions + CheckboxOption(
                            toggleState.owner.id,
                            toggleState.optionValue
                        ) else oldState.selectedOptions - CheckboxOption(
                            toggleState.owner.id,
                            toggleState.optionValue
                        )
                    )
                )) {
                    break
                }
            }
            // The form-input event fires only once the selection change has been committed.
            if (EventHandlerChecks.hasFormInputHandler(toggleState.properties.eventHandlers)) {
                layoutModel.handleViewEvent(EventHandler.Type.FORM_INPUT, value)
            }
        }
    }
}
