/*
 * Supplier that returns a value chosen by variant. Variant 0 gives a fixed error message string,
 * variant 1 calls androidx.compose.runtime.i.b with Boolean.FALSE on every get, and any other
 * variant gives Unit2.INSTANCE.
 */
package unnamed;

public final class ValueSupplier5 implements Supplier2 {
    public final int variant;

    public ValueSupplier5(int i) {
        this.variant = i;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                return "Failed to send channel create intent";
            case 1:
                return androidx.compose.runtime.i.b(Boolean.FALSE);
            default:
                return Unit2.INSTANCE;
        }
    }
}
