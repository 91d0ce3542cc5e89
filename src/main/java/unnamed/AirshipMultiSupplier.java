/*
 * Returns a value picked by the index fixed at construction: a message string for index 0, an
 * IntPair(0, 0) for index 1, a rate-app helper built from Airship state for index 2, and null for
 * any other index.
 */
package unnamed;

import android.app.Application;

import com.urbanairship.Airship;
import com.urbanairship.actions.RateAppAction;

import java.util.Set;

public final class AirshipMultiSupplier implements Supplier2 {
    public final int index;

    public AirshipMultiSupplier(int i) {
        this.index = i;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0: {
                return "Failed to read cached asset metadata!";
            }
            case 1: {
                return new IntPair(0, 0);
            }
            case 2: {
                // The set is never used; reading the static field only makes sure RateAppAction is
                // initialized before the helper is built.
                Set<String> names = RateAppAction.c_3;
                Application application = Airship.b();
                AirshipInstance instance = Airship.e();
                Airship.a_5.getClass();
                return RateAppHelper.create(application, instance, Airship.l().b());
            }
            default: {
                return null;
            }
        }
    }
}
