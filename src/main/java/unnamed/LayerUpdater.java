/*
 * Draw callback that first draws the layer's own content, then draws with the stored brush at the
 * stored offset and size, using the stored stroke style.
 */
package unnamed;

public final class LayerUpdater implements Transformer2 {
    public final PaintBrush brush;
    public final long offset;
    public final long size;
    public final StrokeStyle style;

    public LayerUpdater(PaintBrush brush, long offset, long size, StrokeStyle style) {
        this.brush = brush;
        this.offset = offset;
        this.size = size;
        this.style = style;
    }

    @Override
    public final Object transform(Object obj) {
        CanvasScope scope = (CanvasScope) obj;
        // Content is drawn first so that the brush call paints over it.
        scope.drawContent();
        DrawHelpers.drawWithBrush(scope, this.brush, this.offset, this.size, 0.0f, this.style, null, 0, 104);
        return Unit2.INSTANCE;
    }
}
