/*
 * Animation end listener for a HideViewOnScrollBehavior: clears the behavior's l field and, when
 * its k field is 1, hides the captured view while the view keeps its layout space.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.behavior.HideViewOnScrollBehavior;

public final class HideAnimationListener extends AnimatorListenerAdapter {
    public final HideViewOnScrollBehavior behavior;
    public final View view;

    public HideAnimationListener(HideViewOnScrollBehavior hideViewOnScrollBehavior, View view) {
        this.behavior = hideViewOnScrollBehavior;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        HideViewOnScrollBehavior hideViewOnScrollBehavior = this.behavior;
        // l is cleared before the k check, so it is reset even when the view is left alone.
        hideViewOnScrollBehavior.l = null;
        if (hideViewOnScrollBehavior.k != 1) {
            return;
        }
        View view = this.view;
        // 0 is View.VISIBLE and 4 is View.INVISIBLE; a view that is already INVISIBLE or GONE is
        // left as it is.
        if (view.getVisibility() == 0) {
            view.setVisibility(4);
        }
    }
}
