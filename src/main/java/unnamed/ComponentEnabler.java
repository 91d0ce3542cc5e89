/*
 * Turns a component of the app's own package on or off by class, changing nothing when the current
 * state already matches, and calls LoggerFactory.get() on every path, including when an exception
 * is caught.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

public final class ComponentEnabler {
    static {
        LoggerFactory.tagWithPrefix("PackageManagerHelper");
    }

    public static void setComponentEnabled(Context context, Class<?> cls, boolean enabled) {
        try {
            String className = cls.getName();
            int componentEnabledSetting = context.getPackageManager().getComponentEnabledSetting(new ComponentName(context, className));
            // Only state 1 counts as enabled, so the default 0 and disabled 2 both count as off.
            // Disabling a component in the default state returns early here, while enabling it
            // writes 1.
            if (enabled == (componentEnabledSetting != 0 && componentEnabledSetting == 1)) {
                LoggerFactory.get();
                return;
            }
            // Writes 1 to enable or 2 to disable, and passes flag 1 so the app process isn't
            // killed by the change.
            context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, cls.getName()), enabled ? 1 : 2, 1);
            LoggerFactory.get();
        } catch (Exception e) {
            LoggerFactory.get();
        }
    }
}
