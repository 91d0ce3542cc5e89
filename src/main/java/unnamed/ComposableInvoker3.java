/*
 * Re-invokes a ContentHolder's render with a stored state and flags each time the composer calls
 * it.
 */
package unnamed;

public final class ComposableInvoker3 implements Function22 {
    public final ContentHolder component;
    public final int changedFlags;
    public final Modifier2 state;

    public ComposableInvoker3(ContentHolder component, Modifier2 state, int changedFlags) {
        this.component = component;
        this.state = state;
        this.changedFlags = changedFlags;
    }

    @Override // unnamed.Function22
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p0;
        // Bit 0 is ORed into the stored flags before they go through BitUtil.changedFlagsOr. For
        // example, stored flags of 6 become 7.
        int changed = BitUtil.changedFlagsOr(this.changedFlags | 1);
        this.component.render(this.state, composer, changed);
        // Returns Unit2.INSTANCE because the caller expects a value, while rendering happens only
        // as a side effect.
        return Unit2.INSTANCE;
    }
}
