/*
 * Supplier that always throws IllegalStateException, so reading LocalBrandName without a provided
 * value fails.
 */
package unnamed;

public final class UninitializedLocalBrandName implements Supplier2 {
    @Override
    public final Object get() {
        throw new IllegalStateException("LocalBrandName not initialized");
    }
}
