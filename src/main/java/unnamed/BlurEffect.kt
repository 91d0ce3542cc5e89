/*
 * Describes a blur render effect by its two radii and an edge tile mode. It builds the platform
 * RenderEffect from those fields through a factory, and compares by value, so two instances with
 * equal settings count as the same effect.
 */
package unnamed

import android.graphics.RenderEffect

internal class BlurEffect(
    val radiusX: Float,
    val radiusY: Float,
    val edgeTreatment: Int
) : RenderEffectSource() {

    override fun createRenderEffect(): RenderEffect =
        BlurEffectFactory.createBlurEffect(radiusX, radiusY, edgeTreatment)

    override fun toString(): String {
        // The edge treatment is printed as its tile-mode name through the formatter rather than as
        // the raw int.
        return "BlurEffect(renderEffect=null, radiusX=$radiusX, radiusY=$radiusY, " +
            "edgeTreatment=${TileModeFormatter.format(edgeTreatment)}" +
            ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val o = other as? BlurEffect ?: return false
        if (radiusX != o.radiusX) return false
        if (radiusY != o.radiusY) return false
        if (edgeTreatment != o.edgeTreatment) return false

        return true
    }

    override fun hashCode(): Int {
        var result = radiusX.hashCode()
        result = 31 * result + radiusY.hashCode()
        result = 31 * result + edgeTreatment
        return result
    }
}
