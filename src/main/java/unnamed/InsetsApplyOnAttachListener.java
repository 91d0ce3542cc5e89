/*
 * Requests a fresh insets pass the first time the view attaches, removing itself first so that
 * later attaches do nothing.
 */
package unnamed;

import android.view.View;

public final class InsetsApplyOnAttachListener implements View.OnAttachStateChangeListener {
    @Override
    public final void onViewAttachedToWindow(View view) {
        view.removeOnAttachStateChangeListener(this);
        view.requestApplyInsets();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }
}
