/*
 * Adapts ItemComposables.ItemContent to a two-argument function, so the saved state, callback and
 * flags can be replayed later.
 */
package unnamed;

public final class RecomposeFunction implements Function22 {
    public final itf state;
    public final Callback3 callback;
    public final int changedFlags;

    public RecomposeFunction(itf state, Callback3 callback3, int i) {
        this.state = state;
        this.callback = callback3;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the first argument is used, as the composer; the second is ignored.
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        // Bit 0 is always set before the update. For example, changedFlags 6 becomes 7 and 0
        // becomes 1.
        int changed = BitUtil.updateFlags(this.changedFlags | 1);
        ItemComposables.ItemContent(this.state, this.callback, composer, changed);
        return Unit2.INSTANCE;
    }
}
