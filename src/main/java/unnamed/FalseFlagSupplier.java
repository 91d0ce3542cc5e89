/*
 * Supplier that returns a new ImagePickerState built with false on every call, so no two calls
 * share an instance.
 */
package unnamed;

public final class FalseFlagSupplier implements Supplier2 {
    @Override
    public final Object get() {
        return new ImagePickerState(false);
    }
}
