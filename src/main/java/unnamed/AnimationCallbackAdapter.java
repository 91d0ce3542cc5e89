/*
 * Bridges the platform Animatable2.AnimationCallback to a DrawableAnimationListener, forwarding
 * each start and end event with its Drawable unchanged, so listener code need not subclass the
 * platform callback itself.
 */
package unnamed;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

public final class AnimationCallbackAdapter extends Animatable2.AnimationCallback {
    public final DrawableAnimationListener listener;

    public AnimationCallbackAdapter(DrawableAnimationListener animationListener) {
        this.listener = animationListener;
    }

    @Override // android.graphics.drawable.Animatable2.AnimationCallback
    public final void onAnimationEnd(Drawable drawable) {
        this.listener.onAnimationEnd(drawable);
    }

    @Override // android.graphics.drawable.Animatable2.AnimationCallback
    public final void onAnimationStart(Drawable drawable) {
        this.listener.onAnimationStart(drawable);
    }
}
