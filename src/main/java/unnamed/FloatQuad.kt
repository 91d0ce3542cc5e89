package unnamed

/**
 * [left, top, right, bottom]
 */
data class FloatQuad(val left: Float, val top: Float, val right: Float, val bottom: Float)
