/*
 * Wraps a provider so that its value is computed once and then cached, using double-checked
 * locking on volatile fields. The UNSET sentinel, rather than null, marks the empty state, so a
 * null result is cached like any other value.
 */
package unnamed;

public final class LazySingletonProvider<T> implements Source<T> {
    public static final Object UNSET = new Object();
    public volatile Source<T> factory;
    public volatile Object cachedValue;

    /**
     * A provider that is already wrapped is returned unchanged, so it never gets a second caching
     * layer.
     */
    public static <P extends Source<T>, T> Source<T> of(P factory) {
        if (factory instanceof LazySingletonProvider) {
            return factory;
        }
        LazySingletonProvider lazy = new LazySingletonProvider<>();
        lazy.cachedValue = UNSET;
        lazy.factory = factory;
        return lazy;
    }

    @Override
    public final T get() {
        Object value = cachedValue;
        // Reads the volatile field without locking on the fast path; only callers that still see
        // UNSET take the lock.
        if (value == UNSET) {
            synchronized (this) {
                Object synchronizedValue = cachedValue;
                if (synchronizedValue == UNSET) {
                    value = factory.get();
                    // A recursive get from inside the factory may already have stored a value; an
                    // equal result is accepted, while a different one is reported as a cycle.
                    Object current = cachedValue;
                    if (current != UNSET && current != value) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + value + ". " + "This is likely due to a circular dependency.");
                    }
                    cachedValue = value;
                    // The factory is dropped after the first success so that it, and anything it
                    // references, can be garbage-collected.
                    factory = null;
                } else {
                    value = synchronizedValue;
                }
            }
        }
        return (T) value;
    }
}
