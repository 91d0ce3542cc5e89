/*
 * Holds three zoom inputs by value, comparing the packed content size with Size3.equalsPacked and
 * the two bounds with equals.
 */
package unnamed

/**
 * unscaledContentSize is a packed Long, read here only through Size3 helpers.
 */
class DynamicZoomSpecInputs(
    val unscaledContentSize: Long,
    val scaledContentBounds: Marker3,
    val paddedViewportBounds: Marker3,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DynamicZoomSpecInputs) return false

        if (!Size3.equalsPacked(unscaledContentSize, other.unscaledContentSize)) return false
        if (scaledContentBounds != other.scaledContentBounds) return false
        if (paddedViewportBounds != other.paddedViewportBounds) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the fields as (h(size) * 31 + h(scaled)) * 31 + h(padded), hashing the raw Long
        // of the size.
        var result = unscaledContentSize.hashCode()
        result = 31 * result + scaledContentBounds.hashCode()
        result = 31 * result + paddedViewportBounds.hashCode()
        return result
    }

    override fun toString(): String {
        // Prints the size through Size3.packedToString rather than as the raw Long.
        return "DynamicZoomSpecInputs(" +
                "unscaledContentSize=${Size3.packedToString(unscaledContentSize)}, " +
                "scaledContentBounds=$scaledContentBounds, " +
                "paddedViewportBounds=$paddedViewportBounds)"
    }
}
