/*
 * Plays a 500 ms circular reveal on a view: it makes the view visible and grows a clip circle from
 * the view's center out to its larger side.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.ViewAnimationUtils;

public final class CircularRevealRunnable implements Runnable
{
    public final View view;

    public CircularRevealRunnable(View view)
    {
        this.view = view;
    }

    @Override
    public final void run()
    {
        View view = this.view;
        // A circular reveal cannot run on a view that is not attached, so in that case the view is
        // left as it was.
        if (!view.isAttachedToWindow()) {
            return;
        }
        // 0 is View.VISIBLE; the view must be visible for the reveal to show.
        view.setVisibility(0);
        int left = view.getLeft();
        int right = view.getRight();
        // The center is in the view's own coordinates: with left 100 and right 300, centerX is
        // 100, not 200.
        int centerX = (right - left) / 2;
        int top = view.getTop();
        int bottom = view.getBottom();
        int centerY = (bottom - top) / 2;
        float startRadius = 0.0f;
        // For a 200×100 view the radius is 200. The farthest corner from the center (100, 50) is
        // about 112 away, so the circle covers the whole view.
        float endRadius = Math.max(
            view.getWidth(), view.getHeight()
        );
        Animator animator = ViewAnimationUtils.createCircularReveal(
            view, centerX, centerY,
            startRadius, endRadius
        );
        animator.setDuration(500);
        animator.start();
    }
}
