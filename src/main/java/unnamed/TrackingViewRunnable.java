/*
 * Runnable with two behaviors chosen by kind: 0 moves a fragment's lifecycle registry to
 * ON_RESUME; any other kind rechecks a TrackingView's visibility. The target must match the kind
 * or the cast throws.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.zenrinia.library.widget.TrackingView;

import java.util.regex.Pattern;

public final class TrackingViewRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TrackingViewRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((androidx.lifecycle.LifecycleRegistry) ((Fragment) this.target).getLifecycle()).handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_RESUME);
                break;
            default:
                TrackingView trackingView = (TrackingView) this.target;
                // The flag is cleared before the check, so the view ends up untracked even when
                // the visibility test fails.
                trackingView.tracked = false;
                Pattern pattern = PriceFormatter.INSTANCE.getFileNamePattern();
                if (PriceFormatter.INSTANCE.isViewMostlyVisible(trackingView.getRootView(), trackingView)) {
                    TrackingView.Listener listener = trackingView.listener;
                    // The listener is optional; without one the check still runs but nothing is
                    // reported.
                    if (listener != null) {
                        listener.onViewTracked();
                    }
                }
                break;
        }
    }
}
