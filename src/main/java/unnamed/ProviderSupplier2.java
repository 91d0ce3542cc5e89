/*
 * Returns a new object chosen by the type fixed at construction. Type 0 gives a ValueHolder around
 * SharedValues.DEFAULT.value, type 1 gives a new CustomerGroupDetailViewModelFactory, and any
 * other value gives a fixed string.
 */
package unnamed;

import com.zenrinia.customerdetail.fragment.CustomerGroupDetailFragment;

public final class ProviderSupplier2 implements Supplier2 {
    public final int type;

    public ProviderSupplier2(int i) {
        this.type = i;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                return new ValueHolder<>(SharedValues.DEFAULT.value);
            case 1:
                return new CustomerGroupDetailFragment.CustomerGroupDetailViewModelFactory();
            default:
                // Every type other than 0 and 1, negatives included, ends up here.
                return "Dismissed already called!";
        }
    }
}
