/*
 * After applying pending updates and invalidating the host, re-dispatches window insets to the
 * view only when its screen position or size has changed since the last call. Location and size
 * from the previous call are kept in the TouchDispatcher, so each call both checks them and
 * refreshes them.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class InsetsDispatcher implements Transformer2 {
    public final TouchDispatcher insetsHost;
    public final CacheEntry dispatchScope;

    public InsetsDispatcher(TouchDispatcher insetsHost, CacheEntry dispatchScope) {
        this.insetsHost = insetsHost;
        this.dispatchScope = dispatchScope;
    }

    @Override
    public final Object transform(Object value) {
        CalculationParams params = (CalculationParams)value;
        InsetsUpdates.apply(this.insetsHost, this.dispatchScope);
        this.insetsHost.host.invalidate();
        TouchDispatcher dispatcher = this.insetsHost;
        int[] location = dispatcher.location;
        // The old coordinates are read out first because getLocationOnScreen overwrites the same
        // array.
        int previousX = location[0];
        int previousY = location[1];
        View view = dispatcher.view;
        view.getLocationOnScreen(location);
        long previousSize = dispatcher.lastSize;
        long size = params.getSize();
        dispatcher.lastSize = size;
        WindowInsetsCompat insets = dispatcher.pendingInsets;
        // Re-dispatch insets when the view moved on screen or changed size.
        if(insets != null && (previousX != location[0] || previousY != location[1] || !PackedValues.areEqual(previousSize, size))) {
            // A move from (10, 20) to (10, 25) triggers a dispatch.
            WindowInsets windowInsets = dispatcher.adjustInsets(insets).toWindowInsets();
            if(windowInsets != null) {
                view.dispatchApplyWindowInsets(windowInsets);
            }
        }

        return Unit2.INSTANCE;
    }
}
