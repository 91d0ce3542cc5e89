/*
 * Returns a value fixed by a: 0 a status message string, 1 Kotlin's Unit, 2 a new
 * BillingViewModelFactory on each call, 3 null. Any other value returns Airship.c() after reading
 * SetAttributesAction.c_3, which makes sure that class is initialised first.
 */
package unnamed;

import com.zenrinia.immoweb.fragment.EditBillingAddressFragment;
import com.urbanairship.Airship;
import com.urbanairship.actions.SetAttributesAction;

import java.util.Set;
import kotlin.Unit;

public final class ValueProvider3 implements Supplier2 {
    public final int a;

    public ValueProvider3(int i) {
        this.a = i;
    }

    @Override // unnamed.Supplier2
    public final Object get() {
        switch (this.a) {
            case 0:
                return "Channel registration is currently disabled.";
            case 1:
                return Unit.INSTANCE;
            case 2:
                return new EditBillingAddressFragment.BillingViewModelFactory();
            case 3:
                return null;
            default:
                Set<String> set = SetAttributesAction.c_3;
                return Airship.c();
        }
    }
}
