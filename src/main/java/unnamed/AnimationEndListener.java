/*
 * Animator listeners that act when an animation ends. The outer one resets its LoopingAnimation
 * and starts the same animator again, so the animation repeats after every run. The nested one
 * hands each end to a ScaleTarget.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationEndListener extends AnimatorListenerAdapter {

    public final LoopingAnimation owner;

    public AnimationEndListener(LoopingAnimation owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Reset runs before start so that each new run begins from the reset state.
        LoopingAnimation home = owner;
        home.reset();
        home.animator.start();
    }


    public static final class ScaleEndListener extends AnimatorListenerAdapter {
        public final ScaleTarget target;

        public ScaleEndListener(ScaleTarget scaleTarget) {
            this.target = scaleTarget;
        }
        @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
        public final void onAnimationEnd(Animator animator) {
            this.target.b.i(false);
        }
    }
}
