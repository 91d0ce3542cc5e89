/*
 * Turns pager jump, tap and step actions into calls on the controller. Jumps and steps first
 * dispatch any pending action with its current state value, then navigate. Taps pause or resume
 * the pager and record in pausedByTap whether a tap caused the pause.
 */
package unnamed

class NavigationEventHandler(
    scene: Scene,
    val controller: PagerController,
    source: PagerEventSource,
) : PagerEventHandler(scene, source) {

    override suspend fun onJump(event: PagerAction.Jump) {
        with(controller) {
            // The pending action runs with its current state before the page changes.
            pendingAction?.let { it.dispatch(it.state.value) }
            return when (event.target) {
                PagerAction.Jump.Target.START -> navigate(PageTarget.FIRST)
                PagerAction.Jump.Target.END -> navigate(PageTarget.LAST)
            }
        }
    }

    override fun onTap(event: PagerAction.Tap) {
        with(controller) {
            // Tap mode ordinals: 0 pauses, 1 resumes, 2 toggles on the current pager state
            when (event.mode.ordinal) {
                0 -> {
                    pausedByTap = true
                    pause()
                }
                1 -> {
                    pausedByTap = false
                    resume()
                }
                // Toggle mode checks the pager's live paused flag: a paused pager resumes, and a
                // running one pauses.
                2 -> if (pager.state.value.isPaused) {
                    pausedByTap = false
                    resume()
                } else {
                    pausedByTap = true
                    pause()
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    override suspend fun onStep(event: PagerAction.Step) {
        with(controller) {
            pendingAction?.let { it.dispatch(it.state.value) }
            return when (event.direction) {
                PagerAction.Step.Direction.NEXT -> {
                    // At the end, DISMISS dismisses, WRAP advances with DismissMode.FIRST, and
                    // IGNORE advances with DismissMode.NONE.
                    when (event.endBehavior) {
                        PagerAction.Step.EndBehavior.DISMISS -> advance(DismissMode.DISMISS)
                        PagerAction.Step.EndBehavior.WRAP -> advance(DismissMode.FIRST)
                        PagerAction.Step.EndBehavior.IGNORE -> advance(DismissMode.NONE)
                    }
                }
                PagerAction.Step.Direction.PREVIOUS -> {
                    // Going back only happens when the pager can go back; otherwise the step does
                    // nothing.
                    if (pager.state.value.canGoBack()) navigate(PageTarget.BACK)
                    Unit
                }
            }
        }
    }
}
