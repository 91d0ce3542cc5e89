/*
 * Holds a base zoom and a user zoom, and multiplies them into one absolute zoom.
 */
package unnamed

data class AbsoluteZoomFactor(
    val baseZoom: BaseZoomFactor,
    val userZoom: UserZoomFactor
) {
    fun getAbsoluteZoom(): AbsoluteZoom = baseZoom * userZoom
}
