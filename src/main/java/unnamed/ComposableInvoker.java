/*
 * Called back with a Composer and an Integer, it renders the stored content through the host again
 * and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class ComposableInvoker implements Function22 {
    public final ComposableHost host;
    public final Modifier2 content;
    public final int changed;

    public ComposableInvoker(ComposableHost composableHost, Modifier2 modifier2, int i) {
        this.host = composableHost;
        this.content = modifier2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The low bit is forced on in the stored flags before updateChangedFlags transforms them;
        // the Integer is only null-checked.
        this.host.render(this.content, (Composer) obj, BitUtil.updateChangedFlags(this.changed | 1));
        return Unit2.INSTANCE;
    }
}
