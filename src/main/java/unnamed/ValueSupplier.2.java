package unnamed;

/**
 * A single-method source of a T; each implementation decides whether get() creates a value or
 * reuses one.
 */
public interface ValueSupplier<T> {
    T get();
}
