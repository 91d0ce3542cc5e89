/*
 * Composable lambda that checks only that the incoming changed-flags Integer is non-null. It then
 * calls ComposeBlockKt.section with the stored state, transformer and supplier.
 */
package unnamed;

public final class ContentComposable implements Function22 {
    public final Supplier2 block;
    public final Transformer2 owner;
    public final LifecycleOwner state;

    public ContentComposable(LifecycleOwner lifecycleOwner, Transformer2 transformer2, Supplier2 supplier2, int i) {
        this.state = lifecycleOwner;
        this.owner = transformer2;
        this.block = supplier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer) obj2).getClass();
        // The flags come from BitUtil.changedFlags(1) on every call rather than from obj2.
        int changedFlags = BitUtil.changedFlags(1);
        ComposeBlockKt.section(this.state, this.owner, this.block, composer, changedFlags);
        return Unit2.INSTANCE;
    }
}
