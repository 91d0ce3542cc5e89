/*
 * Reads the node's current UiController, calls perform(17) on it, then settles the zoom state.
 */
package unnamed

private class ZoomQuickStopJob(private val zoomable: ZoomableModifierNode) {
    suspend fun run() {
        val uiController = LocalReads.currentValueOf(zoomable, CompositionLocals.uiController) as UiController
        uiController.perform(17)
        zoomable.zoomState.settle()
    }
}
