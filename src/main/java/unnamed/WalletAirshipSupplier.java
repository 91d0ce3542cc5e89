/*
 * Index 0 returns a new WalletPayload on each call. Any other index reads WalletAction.f, which
 * makes sure that class is initialized, and then returns Airship.e().
 */
package unnamed;

import com.urbanairship.Airship;
import com.urbanairship.actions.WalletAction;

import java.util.Set;

public final class WalletAirshipSupplier implements Supplier2 {
    public final int index;

    public WalletAirshipSupplier(int i) {
        this.index = i;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0: {
                return new WalletPayload();
            }
            default: {
                Set<String> names = WalletAction.f;
                return Airship.e();
            }
        }
    }
}
