/*
 * Layout listener that widens the target view's touch area. After each global layout it reads the
 * target's hit rectangle in its parent's coordinates and grows it on all sides by extraDp
 * converted to pixels. It then installs the result as a TouchDelegate on parentView. Because it
 * runs on every layout pass, the delegate follows changes in size and position.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewTreeObserver;

public final class TouchDelegateExpander implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View targetView;
    public final float extraDp;
    public final View parentView;

    public TouchDelegateExpander(float extraDp, View targetView, View parentView) {
        this.targetView = targetView;
        this.extraDp = extraDp;
        this.parentView = parentView;
    }

    @Override
    public final void onGlobalLayout() {
        Rect rect = new Rect();
        View view = this.targetView;
        view.getHitRect(rect);
        Context context = view.getContext();
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Unit 1 is dip: grow the hit area by the given dp on every side.
        int px = (int) TypedValue.applyDimension(1, this.extraDp, displayMetrics);
        // A negative inset expands the rectangle: extraDp 8 at density 2 gives 16 px, so a 100x40
        // rectangle becomes 132x72. The int cast truncates fractions.
        rect.inset(-px, -px);
        TouchDelegate touchDelegate = new TouchDelegate(rect, view);
        View parent = this.parentView;
        // This replaces any delegate parentView already had, because a view holds only one
        // TouchDelegate.
        parent.setTouchDelegate(touchDelegate);
    }
}
