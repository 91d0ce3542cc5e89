/*
 * Supplier whose mode picks its result. Mode 0 builds an AutomationModule from Airship.a_5, mode 1
 * returns Unit2.INSTANCE, and any other mode returns a fixed failure message string.
 */
package unnamed;

import com.urbanairship.Airship;
import com.urbanairship.iam.actions.CancelSchedulesAction;

import java.util.Set;

public final class ResultSupplier implements Supplier {
    public final int mode;

    public ResultSupplier(final int mode) {
        this.mode = mode;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            default: {
                return "Failed to write cached asset metadata!";
            }
            case 1: {
                return Unit2.INSTANCE;
            }
            case 0: {
                final Set<String> names = CancelSchedulesAction.b_4;
                return AutomationModule.from(Airship.a_5);
            }
        }
    }
}
