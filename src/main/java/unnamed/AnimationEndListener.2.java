package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Listener that clears a flag on the scale target once its animation finishes.
 */
public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final ScaleTarget target;

    public AnimationEndListener(ScaleTarget scaleTarget) {
        this.target = scaleTarget;
    }
    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // Runs on normal end and also after cancel, since the framework calls onAnimationEnd in
        // both cases.
        this.target.b.i(false);
    }
}
