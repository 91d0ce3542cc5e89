/*
 * Declares sixteen abstract methods and holds no state, so every edge, offset, margin and swipe
 * decision comes from a subclass. The methods cover integer positions, offsets and edges; a float
 * slide offset computed from a position; tests on velocities and released views that decide hiding
 * or expanding; and two methods that write margins into MarginLayoutParams.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class SwipeDismissDelegate {
    public abstract int getInnerMargin(ViewGroup.MarginLayoutParams params);

    public abstract float calculateSlideOffset(int position);

    public abstract int getAdjacentMargin(ViewGroup.MarginLayoutParams params);

    public abstract int getExpandedOffset();

    public abstract int getHiddenOffset();

    public abstract int getMaxPosition();

    public abstract int getMinPosition();

    public abstract <V extends View> int getOuterEdge(V view);

    public abstract int getParentInnerEdge(CoordinatorLayout parent);

    public abstract int getSheetEdge();

    public abstract boolean isExpandingOutwards(float velocity);

    public abstract boolean isReleasedNearInnerEdge(View view);

    public abstract boolean isSwipeSignificant(float velocityX, float velocityY);

    public abstract boolean shouldHide(View view, float velocity);

    public abstract void updateAdjacentMargin(ViewGroup.MarginLayoutParams params, int margin);

    public abstract void updateSiblingLayoutParams(ViewGroup.MarginLayoutParams params, int left, int right);
}
