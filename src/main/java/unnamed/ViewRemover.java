/*
 * Removes an overlay view from its host's window manager, then clears the host's overlay
 * reference.
 */
package unnamed;

import android.view.View;

public final class ViewRemover implements Runnable {
    public final ActivityWindowHelper host;
    public final View view;

    public ViewRemover(ActivityWindowHelper activityWindowHelper, View view) {
        this.host = activityWindowHelper;
        this.view = view;
    }

    @Override
    public final void run() {
        ActivityWindowHelper activityWindowHelper = this.host;
        View view = this.view;
        try {
            // Only a view that is still attached is removed. A runtime exception during removal is
            // swallowed, so the reference below is cleared either way.
            if (view.getParent() != null) {
                activityWindowHelper.windowManager.removeView(view);
            }
        } catch (RuntimeException ignored) {
        }
        activityWindowHelper.overlayView = null;
    }
}
