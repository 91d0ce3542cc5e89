/*
 * Animates a sheet's draggable offset toward a fixed target, starting from the drag velocity.
 */
package unnamed

class SheetAnimateToJob(
    private val sheetState: SheetState,
    private val targetValue: Float,
    private val animationSpec: ObservableValue<Float>
) {

    suspend fun animate(
        animator: PairSetter,
        velocitySource: VelocitySource,
        velocityInput: VelocityInput
    ) {
        val velocity = velocitySource.velocityOf(velocityInput)
        // A NaN velocity skips the animation entirely.
        if (!velocity.isNaN()) {
            val helper = FloatHolder()
            // A NaN current offset is treated as 0, so with velocity 120 the sheet animates from 0
            // toward targetValue. The helper holds the value the FloatPairConsumer passes on to
            // the animator.
            helper.value = if (sheetState.draggableState.offset.currentOffset().isNaN())
                0f
            else
                sheetState.draggableState.offset.currentOffset()

            FloatAnimations.animate(
                helper.value,
                velocity,
                targetValue,
                animationSpec,
                FloatPairConsumer(animator, helper)
            )
        }
    }
}
