/*
 * When the animation it listens to ends, calls f() on the held bottom bar. Every other animator
 * event keeps the adapter's empty default.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarAnimatorListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar snackbar;

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.snackbar.f();
    }

    public SnackbarAnimatorListener(BaseTransientBottomBar baseTransientBottomBar) {
        this.snackbar = baseTransientBottomBar;
    }
}
