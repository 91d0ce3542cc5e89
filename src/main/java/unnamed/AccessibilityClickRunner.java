/*
 * Runnable that, when run, performs accessibility action 64 on the view given at construction,
 * passing no argument bundle.
 */
package unnamed;

import android.view.View;

public final class AccessibilityClickRunner implements Runnable {
    public final View view;

    public AccessibilityClickRunner(View view) {
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // 64 requests accessibility focus for the view.
        this.view.performAccessibilityAction(64, null);
    }
}
