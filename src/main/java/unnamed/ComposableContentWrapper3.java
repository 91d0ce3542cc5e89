/*
 * Composable callback that ignores its Integer argument and draws ContentComposer.render again
 * with the stored state, content and modifier on the composer it is given.
 */
package unnamed;

public final class ComposableContentWrapper3 implements Function22 {
    public final TimeSource state;
    public final ContentBlock content;
    public final Callback3 modifier;
    public final int flags;

    public ComposableContentWrapper3(TimeSource state, ContentBlock content, Callback3 modifier, int flags) {
        this.state = state;
        this.content = content;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) first;
        ((Integer) second).getClass();
        // Setting bit 0 of the stored flags before BitUtil.markChanged builds the changed mask for
        // render; for example, flags 6 become 7.
        int changed = BitUtil.markChanged(this.flags | 1);
        ContentComposer.render(this.state, this.content, this.modifier, composer, changed);
        return Unit2.INSTANCE;
    }
}
