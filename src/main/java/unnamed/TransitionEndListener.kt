/*
 * Listens to a transition and, once it ends or is cancelled, refreshes the owner's view model
 * classified id and flags the transition as played.
 */
package unnamed

import android.transition.Transition

internal class TransitionEndListener(
  private val owner: ClassifiedDetailHandler,
) : Transition.TransitionListener {
  override fun onTransitionStart(transition: Transition) = Unit
  override fun onTransitionResume(transition: Transition) = Unit
  override fun onTransitionPause(transition: Transition) = Unit
  /**
   * Cancel is handled like end, so the played flag is set either way.
   */
  override fun onTransitionCancel(transition: Transition) {
    owner.viewModel.refreshClassifiedId()
    owner.transitionPlayed = true
  }

  override fun onTransitionEnd(transition: Transition) {
    owner.viewModel.refreshClassifiedId()
    owner.transitionPlayed = true
  }
}
