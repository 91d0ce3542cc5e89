/*
 * Holds one shared Shape whose outline is a rectangle at offset 0L covering the given size. The
 * shape ignores layout direction and density.
 */
package unnamed

class RectangleShapeHolder() {

    companion object {
        @JvmField
        val rectangle: Shape = object : Shape {
            override fun createOutline(
                size: Long,
                layoutDirection: LayoutDirection,
                density: DensityConverter2
            ): Outline {

                return Outline.Rectangle(Rects.fromOffsetAndSize(0L, size))
            }

            override fun toString(): String = "RectangleShape"
        }
    }

}
