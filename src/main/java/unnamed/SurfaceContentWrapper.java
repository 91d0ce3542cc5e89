/*
 * Function22 that, when invoked with a composer, calls SurfaceContent.Surface with the seven
 * captured arguments and returns Unit2.INSTANCE; the composer is cast to
 * androidx.compose.runtime.a.
 */
package unnamed;

public final class SurfaceContentWrapper implements Function22 {
    public final SurfaceState state;
    public final Modifier2 colors;
    public final float elevation;
    public final ShapeSpec shape;
    public final long backgroundColor;
    public final long contentColor;
    public final Callback3 border;
    public final int changed;


    public SurfaceContentWrapper(SurfaceState state, Modifier2 colors, float elevation, ShapeSpec shape, long backgroundColor, long contentColor, Callback3 border, int changed) {
        super();
        this.state = state;
        this.colors = colors;
        this.elevation = elevation;
        this.shape = shape;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.border = border;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        // Bit 0 is set in the captured changed mask before BitUtil.updateChangedFlags derives the
        // flags passed on.
        int $dirty = BitUtil.updateChangedFlags(changed | 1);
        SurfaceContent.Surface(state, colors, elevation, shape, backgroundColor, contentColor, border, (androidx.compose.runtime.a) $composer, $dirty);
        return Unit2.INSTANCE;
    }
}
