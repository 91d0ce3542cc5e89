/*
 * Tests whether a view counts as clickable and returns a Boolean. The view must be clickable and
 * enabled. If it is a NestedChildView, the nearest InterceptingLayout ancestor must also not have
 * interceptsClicks set.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

public final class ClickableViewPredicate implements Transformer2 {
    @Override
    public final Object transform(Object obj) {
        View view = (View) obj;
        view.getClass();
        boolean clickable = false;
        // A disabled or non-clickable view gives false without walking any ancestors.
        if (view.isClickable() && view.isEnabled()) {
            boolean intercepted = false;
            if (view instanceof NestedChildView) {
                // The nearest intercepting ancestor decides whether clicks are blocked.
                ViewParent parent = ((NestedChildView) view).getParent();
                View ancestor = parent instanceof View ? (View) parent : null;
                // The walk continues only while parents are Views. Reaching a non-View parent or
                // the top leaves intercepted false, so the view counts as clickable.
                while (ancestor != null) {
                    if (ancestor instanceof InterceptingLayout) {
                        intercepted = ((InterceptingLayout) ancestor).interceptsClicks;
                        break;
                    }
                    ViewParent next = ancestor.getParent();
                    ancestor = next instanceof View ? (View) next : null;
                }
            }
            if (!intercepted) {
                clickable = true;
            }
        }
        return clickable;
    }
}
