/*
 * Runs the stored suspending drag block with the drag state's scope as its receiver.
 */
package unnamed

class AnchoredDragCoroutine(
    val dragState: DragState,
    val dragBlock: suspend AnchoredDraggableScope.() -> Unit
) {
    suspend fun invoke(pairSetter: PairSetter, converter: RangeValueConverter<*>) {
        dragState.dragScope.dragBlock()
    }
}
