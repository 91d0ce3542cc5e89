/*
 * Animation update listener that redraws on each frame by invalidating the parent of the owner's
 * content view.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class ViewInvalidator implements ValueAnimator.AnimatorUpdateListener {
    public final AnimationTarget owner;
    public final View view;

    public ViewInvalidator(AnimationTarget owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        ((View) ((AnimatedViewHost.Target) this.owner).outer.contentView.getParent()).invalidate();
    }
}
