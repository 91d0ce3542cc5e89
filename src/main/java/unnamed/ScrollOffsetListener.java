/*
 * On each scroll change, repositions the view returned by the holder's zzE so that it follows an
 * anchor view. The anchor's on-screen visible bounds supply an edge, the offset is subtracted from
 * it, and the resulting y is applied through the window manager.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import com.google.android.gms.internal.ads.zzclm;

public final class ScrollOffsetListener implements ViewTreeObserver.OnScrollChangedListener {
    public final View view;
    public final zzclm anchorHolder;
    public final String anchorMode;
    public final WindowManager.LayoutParams layoutParams;
    public final int offset;
    public final WindowManager windowManager;

    public ScrollOffsetListener(View view, zzclm anchorHolder, String anchorMode, WindowManager.LayoutParams layoutParams, int offset, WindowManager windowManager) {
        this.view = view;
        this.anchorHolder = anchorHolder;
        this.anchorMode = anchorMode;
        this.layoutParams = layoutParams;
        this.offset = offset;
        this.windowManager = windowManager;
    }

    @Override
    public final void onScrollChanged() {
        View anchorView = this.view;
        Rect anchorBounds = new Rect();
        // Nothing moves when no part of the anchor is visible (getGlobalVisibleRect returns false)
        // or when the zzE view has no window token.
        if (anchorView.getGlobalVisibleRect(anchorBounds) && this.anchorHolder.zzE().getWindowToken() != null) {
            // Modes 1 and 2 use the anchor's bottom edge; any other mode, including null, uses its
            // top. For example, bottom 800 with offset 50 gives y = 750.
            int gravity = "1".equals(this.anchorMode) || "2".equals(this.anchorMode) ? anchorBounds.bottom : anchorBounds.top;
            this.layoutParams.y = gravity - this.offset;
            this.windowManager.updateViewLayout(this.anchorHolder.zzE(), this.layoutParams);
        }
    }
}
