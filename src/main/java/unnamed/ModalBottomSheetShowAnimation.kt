package unnamed

/** Animates the sheet offset back to zero. */
internal class ModalBottomSheetShowAnimation(val offsetAnimatable: AnimatedFloatHolder<Float, FloatAnimationVector>) {
    /**
     * Suspends until the offset reaches zero, meaning the sheet is fully shown.
     */
    suspend fun run() {
        offsetAnimatable.animateTo(0f)
    }
}
