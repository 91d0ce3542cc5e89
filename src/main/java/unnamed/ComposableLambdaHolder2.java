/*
 * Compose lambda wrapper that calls the held renderer with the composer it is given.
 */
package unnamed;

public final class ComposableLambdaHolder2 implements Function22 {
    public final RenderableContent renderer;

    /**
     * The flags argument is accepted but not stored.
     */
    public ComposableLambdaHolder2(RenderableContent renderer, int flags) {
        this.renderer = renderer;
    }

    @Override
    public final Object invoke(Object obj, Object num) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer) num).getClass();
        // The changed mask is always rebuilt from 1, whatever the caller passed.
        int changed = BitUtil.updateChangedFlags(1);
        renderer.render(composer, changed);
        return Unit2.INSTANCE;
    }
}
