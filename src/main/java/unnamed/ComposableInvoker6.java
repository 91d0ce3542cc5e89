/*
 * Restart callback that calls ComposeHostKt.Content again with the captured modifier, content and
 * flags; the incoming Integer argument is unboxed but otherwise ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class ComposableInvoker6 implements Function22 {
    public final Modifier2 state;
    public final Callback3 content;
    public final int flags;

    public ComposableInvoker6(Modifier2 modifier, Callback3 content, int i) {
        this.state = modifier;
        this.content = content;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The low bit is set before updateChangedFlags, following the Compose restart convention,
        // so that the call runs again.
        ComposeHostKt.Content(this.state, this.content, (Composer) obj, BitUtil.updateChangedFlags(this.flags | 1));
        return Unit2.INSTANCE;
    }
}
