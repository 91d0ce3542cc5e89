/*
 * Captures the arguments of one ContentComposable call so the call can be replayed as a
 * two-argument callback; invoke takes the composer from its first argument and ignores the second.
 */
package unnamed;

public final class ContentLambda2 implements Function2 {
    public final boolean checked;
    public final Modifier2 modifier;
    public final boolean enabled;
    public final ControlColors colors;
    public final int changed;

    public ContentLambda2(boolean checked, Modifier2 modifier, boolean enabled, ControlColors colors, int changed) {
        this.checked = checked;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        ((Integer) changedArg).intValue();
        // The lowest bit is forced on over the captured flags; for example a captured 6 becomes 7
        // before it reaches ContentComposable.render.
        int changedFlags = BitUtil.changedFlags(this.changed | 1);
        ContentComposable.render(this.checked, this.modifier, this.enabled, this.colors, composer, changedFlags);
        return Unit2.INSTANCE;
    }
}
