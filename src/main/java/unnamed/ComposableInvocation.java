/*
 * Captures every argument of one IconTextRow call and repeats that call whenever it is invoked
 * with a composer. The changed flags get their lowest bit set and pass through updateChangedFlags,
 * while the default flags are passed through unchanged.
 */
package unnamed;

public final class ComposableInvocation implements Function22 {
    public final String text;
    public final Painter2 icon;
    public final Modifier2 modifier;
    public final long delay;
    public final TextStyle2 textStyle;
    public final int changedFlags;
    public final int defaultFlags;

    public ComposableInvocation(String text, Painter2 icon, Modifier2 modifier,
                                long delay, TextStyle2 textStyle, int changedFlags, int defaultFlags) {
        this.text = text;
        this.icon = icon;
        this.modifier = modifier;
        this.delay = delay;
        this.textStyle = textStyle;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer) obj2).intValue();
        PromoComponentsKt.IconTextRow(
            this.text, this.icon, this.modifier, this.delay, this.textStyle,
            composer,
            BitUtil.updateChangedFlags(this.changedFlags | 1),
            this.defaultFlags);
        return Unit2.INSTANCE;
    }
}
