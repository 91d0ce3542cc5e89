/*
 * Forwards window insets applied to a view on to the gesture view's content view, returning what
 * that dispatch returns.
 */
package unnamed;

import android.view.View;

public final class ViewInsetsListener implements ExecutorProvider2 {
    public final GestureView view;

    public ViewInsetsListener(GestureView gestureView) {
        this.view = gestureView;
    }

    @Override
    public final ViewInsets onApplyWindowInsets(View v, ViewInsets windowInsets) {
        return ViewCompatHelper.dispatchApplyInsets(this.view.content, windowInsets);
    }
}
