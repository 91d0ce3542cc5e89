/*
 * Renders a stored modifier through a two-argument callback: invoke casts the first argument to
 * the composer, unboxes but ignores the second, and calls ComposeActions.render with
 * BitUtil.changedFlags(7).
 */
package unnamed;

public final class ComposeActionLambda implements Function2 {
    public final Modifier2 modifier;

    public ComposeActionLambda(Modifier2 modifier, int flags) {
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        ((Integer) changedArg).intValue();
        int changedFlags = BitUtil.changedFlags(7);
        ComposeActions.render(this.modifier, composer, changedFlags);
        return Unit2.INSTANCE;
    }
}
