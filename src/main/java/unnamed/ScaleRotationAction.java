/*
 * Draws a path shifted along x by startRotation and rotated 45 degrees. transform prepares the
 * DrawScope, saves the canvas and captures the current size. It then translates and rotates
 * through the draw context's target, draws the path with the given options, and in finally
 * restores the saved state, even when drawing throws.
 */
package unnamed;

public final class ScaleRotationAction implements Transformer2 {
    public final float startRotation;
    public final DrawPath track;
    public final DrawOptions callback;

    public ScaleRotationAction(float startRotation, DrawPath track, DrawOptions callback) {
        this.startRotation = startRotation;
        this.track = track;
        this.callback = callback;
    }

    @Override
    public final Object transform(Object paramObject) {
        float rotation = this.startRotation;
        DrawPath path = this.track;
        DrawOptions options = this.callback;
        DrawScope drawScope = (DrawScope) paramObject;
        drawScope.prepare();
        DrawX drawX = drawScope.drawContext();
        // This size is taken before any transform and handed to LayerHelper.restore in the finally
        // block.
        long previousSize = drawX.size();
        drawX.canvas().save();
        try {
            RequestAdapter requestAdapter = drawX.target;
            // startRotation is used as an x offset, not an angle; the angle is the fixed 45 on the
            // next line.
            requestAdapter.translate(rotation, 0.0f);
            requestAdapter.rotate(0L, 45.0f);
            DrawHelper.drawPath(drawScope, path, 0L, 0.0F, options, 46);
        } finally {
            LayerHelper.restore(drawX, previousSize);
        }

        return Unit2.INSTANCE;
    }
}
