/*
 * Declares factories that turn font, bitmap and lambda inputs into a painter and font-family,
 * text-style and brush resources.
 */
package unnamed

interface ComposeBridge {
    fun createPainter(fontSerif: FontSource, bitmap: BitmapSource): BridgePainter
    fun createFontFamily(wildcard: () -> Any?): BridgeResource.FontFamily
    fun createTextStyle(url: (Any?) -> Any?): BridgeResource.TextStyle
    fun createBrush(stroke: () -> Any?): BridgeResource.Brush
}
