/*
 * Stores the arguments for a screen layout and renders it with them each time it is invoked with a
 * composer. The change mask comes from passing a fixed value through BitUtil.updateFlags. The
 * second invoke argument and the flags constructor argument are not read, and each call returns
 * unit.
 */
package unnamed;

public final class ScreenComposable implements Function22 {
    public final Supplier2 provider;
    public final FloatQuad shape;
    public final ThemeSpec theme;
    public final long minHeight;
    public final long maxHeight;
    public final Modifier2 stateKey;

    public ScreenComposable(Supplier2 provider, Modifier2 stateKey, ThemeSpec theme, long minHeight, long maxHeight, FloatQuad shape, int flags) {
        this.provider = provider;
        this.stateKey = stateKey;
        this.theme = theme;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p0;
        int changed = BitUtil.updateFlags(12582913);
        ScreenLayout.render(provider, stateKey, theme, minHeight, maxHeight, shape, composer, changed);
        return Unit2.INSTANCE;
    }
}
