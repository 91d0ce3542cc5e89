package unnamed;

/**
 * Memoizing wrapper around a TypedSource2. The first get calls the delegate once under the lock,
 * caches its value and drops the delegate. Later calls return the cached value without locking.
 */
public final class ScopedProvider<T> implements TypedSource2<T> {
    public static final Object UNSET;
    public volatile TypedSource2<T> delegate;
    public volatile Object value;

    static {
        UNSET = new Object();
    }

    /**
     * An already-scoped source is returned as is, so wrapping twice never stacks caches.
     */
    public static <T> TypedSource2<T> of(final TypedSource2<T> typedSource2) {
        if (typedSource2 instanceof ScopedProvider) {
            return typedSource2;
        }
        final ScopedProvider scopedProvider = new ScopedProvider<>();
        scopedProvider.value = ScopedProvider.UNSET;
        scopedProvider.delegate = typedSource2;
        return scopedProvider;
    }

    @Override
    public T get() {
        final Object value = this.value;
        Object value2;
        // The volatile read avoids locking once a value is set; the value is checked again inside
        // the lock.
        if (value == ScopedProvider.UNSET) {
            synchronized (this) {
                if ((value2 = this.value) == ScopedProvider.UNSET) {
                    final Object value3 = this.delegate.get();
                    // Value is re-read because the delegate may call this get recursively and set
                    // it. A matching result is accepted; a different one throws.
                    final Object value4 = this.value;
                    if (value4 == ScopedProvider.UNSET || value4 == value3) {
                            this.value = value3;
                            // The delegate is dropped because it is never called again.
                            this.delegate = null;
                            value2 = value3;
                    }
                    else {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + value4 + " & " + value3 + ". This is likely due to a circular dependency.");
                    }
                }
            }
            return (T)value2;
        }
        return (T)value;
    }
}
