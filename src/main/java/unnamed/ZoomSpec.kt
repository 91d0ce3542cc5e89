/*
 * Holds the maximum and minimum zoom, defaulting to 2 and 1, and derives their range.
 */
package unnamed

internal data class ZoomSpec(
    val maximum: ZoomValue = ZoomValue(2.0f, ZoomBehavior.DEFAULT),
    val minimum: ZoomValue = ZoomValue(1.0f, ZoomBehavior.DEFAULT),
) {
    val range = ZoomRange(minimum.value, maximum.value)
}
