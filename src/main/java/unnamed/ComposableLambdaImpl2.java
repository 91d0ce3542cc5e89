/*
 * Lets a caller through kp6.L render localExpertsSection with four captured values, casting the
 * first argument to the composer and ignoring the second.
 */
package unnamed;

public final class ComposableLambdaImpl2 implements kp6 {

    public final ComposerState state;
    public final ContentHolder content;
    public final kp6 inner;
    public final Modifier2 scope;

    public ComposableLambdaImpl2(ComposerState state, ContentHolder content, kp6 inner, Modifier2 scope, int dummy) {
        this.state = state;
        this.content = content;
        this.inner = inner;
        this.scope = scope;
    }

    @Override
    public final Object L(Object composable, Object changed) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composable;
        // The mask always comes from the constant 49, not from the changed argument.
        int mask = BitUtil.updateChangedFlags(49);
        LocalExpertsSectionKt.localExpertsSection(this.state, this.content, this.inner, this.scope, composer, mask);
        return Unit2.INSTANCE;
    }
}
