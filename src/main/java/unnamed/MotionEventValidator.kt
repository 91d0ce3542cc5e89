package unnamed

private object MotionEventValidator {

    /**
     * Checks if a pointer has a finite raw position.
     */
    fun android.view.MotionEvent.isValidPointer(pointerIndex: Int): Boolean {
        val x = getRawX(pointerIndex)
        val y = getRawY(pointerIndex)
        // Clearing the sign bit leaves the magnitude; values below the infinity pattern are
        // finite, so both NaN and infinity fail.
        val isXFinite = x.toRawBits() and 0x7FFFFFFF < 0x7F800000
        val isYFinite = y.toRawBits() and 0x7FFFFFFF < 0x7F800000
        return isXFinite && isYFinite
    }
}
