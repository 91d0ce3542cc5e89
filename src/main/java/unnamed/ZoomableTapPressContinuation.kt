/*
 * Runs a press gesture block through the zoom state's transformer at default priority.
 */
package unnamed

class ZoomableTapPressContinuation(val dataClass: ZoomGestureNode) {
    suspend operator fun invoke() {
        dataClass.zoomState.transformer.transform(GesturePriority.Default, PressGestureBlock(2, null))
    }
}
