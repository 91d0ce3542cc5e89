/*
 * Calls ToggleHelper.update with the argument 4 on the toggle captured at construction whenever it
 * runs.
 */
package unnamed;

import com.usercentrics.sdk.ui.components.UCToggle;

public final class ToggleRefreshRunnable implements Runnable {
    public final UCToggle toggle;

    public ToggleRefreshRunnable(UCToggle uCToggle) {
        this.toggle = uCToggle;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The value of V is read and not used.
        int ignored = UCToggle.V;
        ToggleHelper.update(this.toggle, 4);
    }
}
