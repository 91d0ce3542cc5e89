/*
 * Fixed snapshot of window size, pixel width, density and scaled density returned through the
 * PlacementHost.Scope getters; only code in the same module can construct it.
 */
package unnamed

class DensityInfo internal constructor(
    private val width: Int,
    private val windowSizeValue: WindowSize,
    private val densityValue: Float,
    private val scaledDensityValue: Float
) : PlacementHost.Scope() {

    override fun getWindowSize(): WindowSize = windowSizeValue
    override fun getWidthPx(): Int = width
    override fun getDensity(): Float = densityValue
    override fun getScaledDensity(): Float = scaledDensityValue
}
