/*
 * Reads the ScrollStateLocal value through the source node and stores it in the shared ValueRef.
 * Whoever holds that ref sees the latest value after each get().
 */
package unnamed;

public final class StateLoader implements Supplier2 {
    public final ValueRef state;
    public final LocalConsumerNode source;

    public StateLoader(ValueRef state, LocalConsumerNode source) {
        this.state = state;
        this.source = source;
    }

    @Override
    public final Object get() {
        Object scrollState = CompositionLocalReader.read(source, ScrollStateLocal.INSTANCE);
        // The ref is overwritten on every call, even when the value read is unchanged.
        state.value = scrollState;
        return Unit2.INSTANCE;
    }
}
