package unnamed;

/**
 * Supplier with two modes: kind 0 builds touch handlers for a TouchDispatcher target, and any
 * other kind reads the current value of a LazyHolder's lazy ValueSource.
 */
public final class ProviderSupplier3 implements Supplier2 {
    public final Object target;
    public final int kind;

    public ProviderSupplier3(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return TouchHandlers.create((TouchDispatcher) this.target);
            default:
                // The lazy value is resolved and current() is read anew on every get.
                return ((ValueSource) ((LazyHolder) this.target).lazyValue.getValue()).current();
        }
    }
}
