/*
 * Picks the animation spec for a visibility transition segment. Entering from PreEnter to Visible
 * reads the density holder, while exiting from Visible to PostExit reads the graphics-layer
 * holder. The default spec is returned in every case.
 */
package unnamed

import kotlin.jvm.internal.Lambda

private class VisibilityTransitionListener(
    private val owner: AnimatedOffsetNode,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val transition = (p1 as TransitionModel.Segment<VisibilityState, *>)
        if (transition.isTransitioning(VisibilityState.PreEnter, VisibilityState.Visible)) {
            owner.densityHolder.current()
        } else if (transition.isTransitioning(VisibilityState.Visible, VisibilityState.PostExit)) {
            owner.graphicsLayerHolder.current()
        }
        return AnimationSpecDefaults.DEFAULT_SPEC
    }
}
