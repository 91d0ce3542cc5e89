package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationEndListener extends AnimatorListenerAdapter {

    public final LoopingAnimation owner;

    public AnimationEndListener(LoopingAnimation owner) {
        super();
        this.owner = owner;
    }

    /**
     * Restarting from onAnimationEnd loops forever; the state is reset before each start.
     */
    @Override
    public final void onAnimationEnd(Animator animator) {
        LoopingAnimation home = owner;
        home.reset();
        home.animator.start();
    }

}
