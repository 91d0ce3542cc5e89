/*
 * Supplies one of three values chosen by variant: a fixed test tag string for 0, a wrapper around
 * a CancelSchedulesAction for 1, and a MapViewModelFactory for any other value. Variant 1 and the
 * default build a new object on every get call.
 */
package unnamed;

import com.zenrinia.immoweb.fragment.MapViewModelFactory;
import com.urbanairship.iam.actions.CancelSchedulesAction;

public final class DefaultValueSupplier implements Supplier2 {
    public final int variant;

    public DefaultValueSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object get() {
        switch (variant) {
            case 0:
                return "DEFAULT_TEST_TAG";
            case 1:
                return new com.urbanairship.actions.c.a(new CancelSchedulesAction(null), null, 6);
            default:
                return new MapViewModelFactory();
        }
    }
}
