package unnamed

/**
 * Holds the end state and the end reason of an animation.
 */
class AnimationResult<T, V : AnimationVector>(
    val endState: AnimationState<T, V>,
    val endReason: AnimationEndReason,
) {
    /**
     * Lists endReason before endState.
     */
    override fun toString(): String {
        return "AnimationResult(endReason=$endReason, endState=$endState)"
    }
}
