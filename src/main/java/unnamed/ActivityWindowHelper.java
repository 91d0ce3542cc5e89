/*
 * Holds an activity together with its window manager and a nullable overlay view, and reports
 * whether the activity's current configuration is in night mode.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

public final class ActivityWindowHelper {
    public final Activity activity;
    public View overlayView = null;
    public final WindowManager windowManager;

    public ActivityWindowHelper(Activity activity) {
        this.activity = activity;
        this.windowManager = (WindowManager) activity.getSystemService("window");
    }

    public final boolean isDarkMode() {
        // 48 masks the UI_MODE_NIGHT bits and 32 is UI_MODE_NIGHT_YES, so an undefined or "no"
        // night mode both give false.
        return (this.activity.getResources().getConfiguration().uiMode & 48) == 32;
    }
}
