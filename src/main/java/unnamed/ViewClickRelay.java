/*
 * Click listener that, when the owner currently has an overlay view, schedules a ViewRemover for
 * that view on the owner activity's UI thread.
 */
package unnamed;

import android.view.View;

import java.util.Objects;

public final class ViewClickRelay implements View.OnClickListener {
    public final ActivityWindowHelper owner;

    public ViewClickRelay(ActivityWindowHelper owner) {
        Objects.requireNonNull(owner);
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ActivityWindowHelper activityWindowHelper = owner;
        View overlayView = activityWindowHelper.overlayView;
        // A click with no overlay does nothing; the view captured here is the one handed to
        // ViewRemover, even if the field changes later.
        if (overlayView == null) {
            return;
        }
        activityWindowHelper.activity.runOnUiThread(new ViewRemover(activityWindowHelper, overlayView));
    }
}
