/*
 * Mirrors radio state changes onto the model's view by updating its checked and enabled flags on
 * every emission.
 */
package unnamed

suspend fun CoroutineScope.RadioInputModelAttachCoroutine(
    radioInputModel: RadioInputModel
) {
    val radioState = radioInputModel.r.radioState
    val collector = object : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            val state = value as State
            // The button is checked when State.isSelected matches the state against the value held
            // in the view info.
            val checked = State.isSelected(state, null, (radioInputModel.viewInfo as RadioInputInfo).value, 1)

            // The view is fetched again on each emission, and a null view skips that update.
            val view = radioInputModel.view as Checkable2?
            view?.setChecked(checked)

            val enabled = state.enabled
            val view2 = radioInputModel.view as Checkable2?
            view2?.setEnabled(enabled)
        }
    }
    radioState.changes.collect(collector)
    // Collecting this flow never completes normally.
    ThrowHelpers.throwUnreachable()
}
