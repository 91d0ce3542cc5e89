/*
 * Supplier that builds a new object on every get: kind 0 yields a ViewModelFactory and any other
 * kind yields a TrackingState.
 */
package unnamed;

import com.zenrinia.customerdetail.fragment.CustomerDetailFragment.ViewModelFactory;

public final class FactoryProvider implements ValueSupplier {
    public final int kind;

    public FactoryProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new ViewModelFactory();
            default:
                return new TrackingState();
        }
    }
}
