/*
 * Supplier chosen by variant: 0 returns a new random UUID on each call, and any other value
 * returns a new CustomerRequestInfoFragment$ViewModelFactory. Nothing is cached between calls.
 */
package unnamed;

import com.zenrinia.customerdetail.fragment.CustomerRequestInfoFragment$ViewModelFactory;

import java.util.UUID;

public final class SupplierFactory implements Supplier {
    public final int variant;

    public SupplierFactory(int i) {
        this.variant = i;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                return UUID.randomUUID();
            default:
                return new CustomerRequestInfoFragment$ViewModelFactory();
        }
    }
}
