package unnamed

/**
 * Continuation that resumes the suspending animateToState step of the drag-down dismiss surface.
 */
@SuspendDebugInfo(
    c = "be.zenrinia.feature.agencystory.AgencyStoryScreenKt",
    f = "AgencyStoryScreen.kt",
    l = [180],
    m = "DismissOnDragDownSurface\$animateToState",
    v = 2
)
/**
 * Holds state for resuming the animate-to-state suspend step.
 */
class AnimateToStateContinuation(completion: SuspendCompletion) : SuspendStep(completion) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Marks the step as resumed before re-entering the suspend function.
        label = label or Int.MIN_VALUE
        return AgencyStoryScreen.dismissOnDragDownAnimateToState(
            null, null, null, null, null, 0f, 0f, 0f, 0f, 0f, this
        )
    }
}
