/*
 * Keeps two animator collections in step with an animator's lifecycle. Starting adds the animator
 * to the host transition's running list, and ending removes it from both that list and the shared
 * active set.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorTracker extends AnimatorListenerAdapter {
    public final Transition2 host;
    public final ActiveAnimatorSet activeAnimators;

    public AnimatorTracker(Transition2 host, ActiveAnimatorSet activeAnimators) {
        super();
        this.host = host;
        this.activeAnimators = activeAnimators;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.activeAnimators.remove(animator);
        this.host.runningAnimators.remove(animator);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.host.runningAnimators.add(animator);
    }
}
