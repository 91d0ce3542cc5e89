/*
 * Sets the state's target to initialValue, then uses restartOnChange to pass each
 * anchors-and-target pair from the state's drag inputs to the block.
 */
package unnamed

private suspend fun anchoredDragCoroutine(
    state: AnchoredDragState<Any?>,
    initialValue: Any?,
    block: suspend (PairSetter, RangeValueConverter<Any?>, Any?) -> Unit,
) {
    state.updateTarget(initialValue)
    restartOnChange(DragInputs(state)) { pair: Pair<RangeValueConverter<Any?>, Any?> ->
        anchoredDragBlockCoroutine(state, block, pair)
    }
}
