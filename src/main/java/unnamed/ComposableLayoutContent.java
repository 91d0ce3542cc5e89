/*
 * Adapts a two-argument function call into the EmptyIllustration composable: the first argument is
 * taken as the composer, the second is ignored, and the stored layout and style are passed through
 * unchanged.
 */
package unnamed;

public final class ComposableLayoutContent implements Function22 {
    public final ImageResources layout;
    public final Modifier2 style;

    public ComposableLayoutContent(ImageResources layout, Modifier2 style, int i) {
        this.layout = layout;
        this.style = style;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) object;
        int changedFlags = BitUtil.updateChangedFlags(385);
        SettingsCards.EmptyIllustration(layout, this.style, composer, changedFlags);
        return Unit2.INSTANCE;
    }
}
