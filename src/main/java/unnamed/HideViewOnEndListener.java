/*
 * When an animation ends, clears the behavior's k field, then hides the view if j is 1 and the
 * view is still visible.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;

public final class HideViewOnEndListener extends AnimatorListenerAdapter {
    public final HideBottomViewOnScrollBehavior behavior;
    public final View view;

    public HideViewOnEndListener(final HideBottomViewOnScrollBehavior _behavior, final View _view) {
        super();
        behavior = _behavior;
        view = _view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.behavior.k = null;
        // Visibility 0 is View.VISIBLE, so a view that is already INVISIBLE or GONE is left
        // unchanged.
        if (this.behavior.j == 1 && view.getVisibility() == 0) {
            view.setVisibility(View.INVISIBLE);
        }
    }
}
