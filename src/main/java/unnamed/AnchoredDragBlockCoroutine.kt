/*
 * Unpacks one anchors-and-target pair and runs the caller's drag block, using the state's drag
 * scope as the setter.
 */
package unnamed

internal suspend fun anchoredDragBlockCoroutine(
    state: AnchoredDragState<Any?>,
    block: suspend (PairSetter, RangeValueConverter<Any?>, Any?) -> Unit,
    pair: Pair<RangeValueConverter<Any?>, Any?>,
) {
    val dragScope = state.dragScope
    val (anchors, latestTarget) = pair
    block.invoke(dragScope, anchors, latestTarget)
}
