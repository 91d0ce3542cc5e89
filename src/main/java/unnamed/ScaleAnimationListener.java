/*
 * Applies each animated float value to both scale axes of the owner's view, so the view grows or
 * shrinks evenly.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class ScaleAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final ScaleTarget owner;

    public ScaleAnimationListener(ScaleTarget owner) {
        this.owner = owner;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Expects the animator to produce Float values; any other type throws ClassCastException.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        View view = owner.view;
        view.setScaleX(floatValue);
        view.setScaleY(floatValue);
    }
}
