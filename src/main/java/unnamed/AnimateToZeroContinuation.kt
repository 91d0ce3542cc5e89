/*
 * Keeps animateToZero's locals between resumptions. invokeSuspend stores the result and re-enters
 * owner.animateToZero with this object as its continuation.
 */
package unnamed

@DebugMetadata(
    c = "androidx.compose.foundation.gestures.UpdatableAnimationState",
    f = "UpdatableAnimationState.kt",
    l = [100, 151],
    m = "animateToZero",
    v = 1
)
class AnimateToZeroContinuation(
    val owner: UpdatableAnimationState,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var mutator: Result2? = null

    var animationState: Supplier2? = null

    var startValue = 0f

    var result: Any? = null

    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Setting the sign bit flags this object as being resumed.
        label = label or Int.MIN_VALUE
        return owner.animateToZero(null, null, this)
    }
}
