/*
 * Value holder for a divider's padding, stroke weight and stroke colors, with equality and hash
 * built from all three fields.
 */
package unnamed

import be.pellatix.advertising.banner.model.Padding

class DividerUx(
    val padding: Padding,
    val strokeWeight: Double,
    val strokeColor: ThemeColorPair
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DividerUx) return false

        if (padding != other.padding) return false
        // compareTo rather than ==, so NaN equals NaN and 0.0 differs from -0.0, which matches
        // Double.hashCode below.
        if (strokeWeight.compareTo(other.strokeWeight) != 0) return false
        if (strokeColor != other.strokeColor) return false

        return true
    }

    override fun hashCode(): Int {
        var result = padding.hashCode()
        result = 31 * result + strokeWeight.hashCode()
        result = 31 * result + strokeColor.hashCode()
        return result
    }

    override fun toString(): String {
        return "DividerUx(padding=$padding, strokeWeight=$strokeWeight, strokeColor=$strokeColor)"
    }


}
