/*
 * Calls permitUnsafeIntentLaunch on a StrictMode VM policy builder and returns the builder; the
 * method exists only from API 31.
 */
package unnamed;

import android.os.StrictMode;

public final class StrictModePolicies {
    public static StrictMode.VmPolicy.Builder permitUnsafeIntentLaunch(StrictMode.VmPolicy.Builder builder) {
        return builder.permitUnsafeIntentLaunch();
    }
}
