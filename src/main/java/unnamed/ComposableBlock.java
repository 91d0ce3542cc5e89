/*
 * Two-argument callback that renders owner, config and callback through CompositionLocals.render
 * with the composer it is invoked with, and returns Unit2.INSTANCE.
 */
package unnamed;

public final class ComposableBlock implements Function22 {
    public final NodeOwner owner;
    public final BlockConfig config;
    public final Callback3 callback;

    public ComposableBlock(NodeOwner owner, BlockConfig config, Callback3 callback, int i) {
        this.owner = owner;
        this.config = config;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only cast and null-checked; the flags passed are always
        // BitUtil.changedFlags(1), never derived from it.
        CompositionLocals.render(this.owner, this.config, this.callback, composer, BitUtil.changedFlags(1));
        return Unit2.INSTANCE;
    }
}
