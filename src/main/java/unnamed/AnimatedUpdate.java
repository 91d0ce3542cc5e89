/*
 * Draw callback that draws the target shape with the given style only when the supplied condition
 * yields true. It draws either directly or under a rotation keyed to the scope's current time. For
 * the rotated case the canvas is saved first and restored through CanvasUtils.restore with the
 * saved position in a finally block, so the rotation does not carry over to later drawing.
 */
package unnamed;

public final class AnimatedUpdate implements Transformer2 {
    public final Supplier2 condition;
    public final boolean animate;
    public final DrawShape target;
    public final DrawStyle callback;

    public AnimatedUpdate(Supplier2 supplier, boolean animate, DrawShape target, DrawStyle callback) {
        this.condition = supplier;
        this.animate = animate;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object arg) {
        DrawScope scope = (DrawScope) arg;
        scope.beginDraw();
        // The condition is read again on every invocation; a false result draws nothing, although
        // beginDraw has already run.
        if (((Boolean) this.condition.get()).booleanValue()) {
            boolean animate = this.animate;
            DrawShape target = this.target;
            DrawStyle callback = this.callback;
            if (animate) {
                long currentTime = scope.getCurrentTime();
                DrawHost.Frame transform = scope.getTransform();
                long position = transform.getPosition();
                transform.getCanvas().save();
                try {
                    // The rotation comes after save(), so the restore in the finally block undoes
                    // it even if drawContent throws.
                    transform.matrix.rotate(-1.0f, 1.0f, currentTime);
                    DrawHelper.drawContent(scope, target, 0L, 0.0f, callback, 46);
                } finally {
                    CanvasUtils.restore(transform, position);
                }
            } else {
                DrawHelper.drawContent(scope, target, 0L, 0.0f, callback, 46);
            }
        }
        return Unit2.INSTANCE;
    }
}
