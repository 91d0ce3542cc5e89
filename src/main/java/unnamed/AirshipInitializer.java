/*
 * With a component, get() returns the result of the static Airship.e() call; the no-argument form
 * returns the unit value. The component is not kept.
 */
package unnamed;

import com.urbanairship.Airship;

public final class AirshipInitializer implements Supplier2 {
    public final int kind;

    public AirshipInitializer() {
        kind = 1;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return Airship.e();
            default:
                return Unit2.INSTANCE;
        }
    }

    public AirshipInitializer(AirshipComponent component) {
        kind = 0;
    }
}
