package unnamed;

import com.urbanairship.Airship;
import com.urbanairship.actions.FetchDeviceInfoAction;

import java.util.Set;

/**
 * A supplier that returns a shared instance selected by the kind.
 */
public final class ProviderSupplier implements Supplier2 {
    public final int kind;

    public ProviderSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Set<String> keys = FetchDeviceInfoAction.d_3;
                return Airship.c();
            }
            default: {
                TaskDispatcher dispatcher = TaskDispatchers.DEFAULT;
                return IoTaskDispatcher.INSTANCE;
            }
        }
    }
}
