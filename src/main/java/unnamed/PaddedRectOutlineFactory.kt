/*
 * Builds a rectangular outline as tall as the packed float size but widened on both left and right
 * by 30 dp converted to pixels.
 */
package unnamed

object PaddedRectOutlineFactory : OutlineFactory {
    override fun makeOutline(size: Long, direction: LayoutDirectionKind, density: DensityConverter2): ShapeOutline {
        val dpToPx = density.toPx(30f)
        return ShapeOutline.RectOutline(
            FloatRect(
                -dpToPx, 0f,
                Float.fromBits((size shr 32).toInt()) + dpToPx, Float.fromBits((size and 0xffffffffL).toInt())
            )
        )
    }
}
