/*
 * Springs the zoom from zoomableState's current userZoom to targetZoom, calling zoomTo each frame
 * with a relative factor around the last centroid.
 */
package unnamed

internal suspend fun CoroutineScope2.settleZoom(
    zoomableState: GestureState2,
    targetZoom: Float,
    settleState: FlingBehavior
) {
    Animatable(zoomableState.userZoom).animateTo(
        targetValue = targetZoom,
        // The default spring with a finer visibility threshold.
        animationSpec = SpecFactory.createSpring().let {
            SpringSpec(it.dampingRatio, it.stiffness, 0.0001f)
        },
    ) {
        val currentState = settleState.currentZoomableState()!!
        val zoomChange = currentState.userZoom.let {
            // Factor relative to the current zoom, e.g. 2 to 3 gives 1.5; zero zoom uses 1.
            if (it == 0f) 1f else value / it
        }
        zoomTo(zoomChange, zoomableState.lastCentroid)
    }

}
