/*
 * Holds a gesture's offset, zoom and last centroid. toString prints offset and zoom inside
 * wrapper-style labels.
 */
package unnamed

data class GestureState2(
    val userOffset: Offset,
    val userZoom: Float,
    val lastCentroid: Offset,
) {
    override fun toString(): String =
        "GestureState(userOffset=UserOffset(value=$userOffset), userZoom=UserZoomFactor(value=$userZoom), lastCentroid=$lastCentroid)"
}
