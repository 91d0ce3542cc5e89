/*
 * Zoom bounds as ratios; scaleMinZoom multiplies screenWidth's dimension by the minimum ratio.
 */
package unnamed

data class ZoomRange(
    val minZoomAsRatioOfBaseZoom: Float,
    val maxZoomAsRatioOfSize: Float
) {
    fun scaleMinZoom(screenWidth: Long): Float{
        return screenWidth.dimension * this.minZoomAsRatioOfBaseZoom
    }
}
