/*
 * Picks the animation spec for a transition segment. Segments from PreEnter to Visible use the
 * owner's enter change spec, and segments from Visible to PostExit use the exit change spec. Any
 * other segment falls back to Transitions.defaultSpec.
 */
package unnamed

import kotlin.jvm.functions.Function1

class TransitionTargetLookup(private val owner: TransitionOwner) :
    Function1<TransitionTimeline.Segment, ObservableValue> {

    override operator fun invoke(transitionState: TransitionTimeline.Segment):
            ObservableValue {
        val animationSpecState =
            if (transitionState.isBetween(
                    TransitionState.PreEnter,
                    TransitionState.Visible
                )
            ) {
                owner.enter.value().change?.spec
            } else if (transitionState.isBetween(
                    TransitionState.Visible,
                    TransitionState.PostExit
                )
            ) {
                owner.exit.value().change?.spec
            } else {
                Transitions.defaultSpec
            }

        // A null change or spec from either branch also falls back to the default spec.
        return animationSpecState ?: Transitions.defaultSpec
    }
}
