package unnamed

/**
 * All values that gesture handling is derived from; compared as a whole to detect changes.
 */
internal data class GestureStateInputs(
    val viewportSize: PackedSize,
    val paddedViewportBounds: Rect,
    val baseZoom: ZoomFactor,
    val baseOffset: Offset,
    val unscaledContentBounds: Rect,
    val contentAlignment: BoxAlignment,
    val layoutDirection: LayoutDirection,
    val zoomSpec: Bounded,
)
