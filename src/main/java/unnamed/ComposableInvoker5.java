/*
 * Recomposition lambda that, given a composer, calls ComposableHelper.show again with the captured
 * owner, model, timestamp and callback.
 */
package unnamed;

public final class ComposableInvoker5 implements Function2 {
    public final Size2 owner;
    public final Size2Model model;
    public final long timestampMs;
    public final Callback3 callback;
    public final int flags;

    public ComposableInvoker5(Size2 size2, Size2Model size2Model, long timestampMs, Callback3 callback3, int flags) {
        this.owner = size2;
        this.model = size2Model;
        this.timestampMs = timestampMs;
        this.callback = callback3;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer) obj2).intValue();
        // The incoming int is only unboxed; the change mask comes from the captured flags with bit
        // 0 forced on, then passed through ChangedFlags.update.
        int changed = ChangedFlags.update(this.flags | 1);
        ComposableHelper.show(this.owner, this.model, this.timestampMs, this.callback, composer, changed);
        return Unit2.INSTANCE;
    }
}
