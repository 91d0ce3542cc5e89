/*
 * Supplier that returns the same SuppliedComponent given at construction on every get call.
 */
package unnamed;

public final class ValueSupplier3 implements Supplier2 {
    public final SuppliedComponent value;

    public ValueSupplier3(SuppliedComponent value) {
        this.value = value;
    }

    @Override
    public final Object get() {
        return this.value;
    }
}
