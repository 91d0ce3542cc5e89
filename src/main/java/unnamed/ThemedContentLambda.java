package unnamed;

/**
 * Composable lambda that calls ComposableHost again with the captured modifier and content. It
 * ignores the integer passed in and derives the change flags from the captured flags.
 */
public final class ThemedContentLambda implements Function22 {
    public final Modifier2 modifier;
    public final Callback3 content;
    public final int flags;

    public ThemedContentLambda(Modifier2 modifier, Callback3 content, int flags) {
        this.modifier = modifier;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o3) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) o;
        ((Integer) o3).getClass();
        // Bit 0 is set on the captured flags before RecomposeFlags.updateChangedFlags processes
        // them.
        int changedFlags = RecomposeFlags.updateChangedFlags(this.flags | 1);
        ComposeHostKt.ComposableHost(this.modifier, this.content, composer, changedFlags);
        return Unit2.INSTANCE;
    }
}
