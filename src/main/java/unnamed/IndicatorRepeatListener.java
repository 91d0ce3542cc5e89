/*
 * Advances the indicator's color each time its animation repeats.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class IndicatorRepeatListener extends AnimatorListenerAdapter {
    public final IndeterminateAnimator indicator;

    public IndicatorRepeatListener(IndeterminateAnimator indicator) {
        this.indicator = indicator;
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        super.onAnimationRepeat(animator);
        IndeterminateAnimator indicator = this.indicator;
        // The index moves forward by the number of segment timings, wrapping around the number of
        // colors; for example, with 4 timings and 3 colors it goes 0, 1, 2, 0. An empty color
        // array throws ArithmeticException.
        indicator.colorIndex = (indicator.colorIndex + IndeterminateAnimator.SEGMENT_TIMINGS.length) % indicator.spec.colors.length;
    }
}
