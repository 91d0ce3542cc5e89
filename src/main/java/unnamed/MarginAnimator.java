/*
 * Abstract contract for animating a view by a margin offset: subclasses compute the offset, give a
 * duration and build the animator.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

public abstract class MarginAnimator {
    public abstract <V extends View> ViewPropertyAnimator animateView(V view, int marginOffset);

    public abstract int getDuration();

    public abstract <V extends View> int computeMarginOffset(V view, ViewGroup.MarginLayoutParams layoutParams);
}
