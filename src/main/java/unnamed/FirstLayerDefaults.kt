/*
 * Fixed first-layer styling: color and shape tokens plus elevation, width and border sizes in dp.
 */
package unnamed

object FirstLayerDefaults {
    val containerColor: ColorToken = ColorToken.SurfaceContainerLow

    val shape: ShapeToken = ShapeToken.CornerExtraLargeTop

    val contentColor: ColorToken = ColorToken.OnSurfaceVariant

    val elevationDp = 4.0f

    val widthDp = 32.0f

    val borderWidthDp = 1.0f
}
