/*
 * A predicate that is true only when both states are PostExit and the held transition is not
 * active.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class PostExitPredicate(private val store: TransitionHolder) :
    Lambda<Boolean>(2), Function2<VisibilityState, VisibilityState, Boolean> {
    override fun invoke(oldState: VisibilityState, newState: VisibilityState): Boolean =
        oldState == VisibilityState.PostExit && newState == VisibilityState.PostExit && !store.current().isActive
}
