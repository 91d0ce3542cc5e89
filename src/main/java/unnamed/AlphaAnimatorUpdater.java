/*
 * Copies each frame's animated value onto the owner's view as its alpha; the animator must produce
 * Float values, or the cast throws.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AlphaAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final AlphaOwner owner;

    public AlphaAnimatorUpdater(AlphaOwner alphaOwner) {
        this.owner = alphaOwner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        AlphaOwner alphaOwner = this.owner;
        alphaOwner.view.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
    }
}
