package unnamed

/**
 * Measures paths.
 */
interface PathMeasurer {
    /**
     * Returns the measured length.
     */
    fun getLength(): Float

    fun addPath(path: CoroutineScopeHolder)

    fun containsPoint(x: Float, y: Float, path: CoroutineScopeHolder): Boolean
}
