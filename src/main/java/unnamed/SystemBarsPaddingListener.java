/*
 * On every dispatch, a view's left, top and right padding are replaced with the insets of mask
 * 647.
 */
package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Pads the view by the left, top and right insets, and keeps its current bottom padding.
 */
public final class SystemBarsPaddingListener implements OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Calling getClass on view, and below on insets, makes a null argument throw
        // NullPointerException at this point.
        view.getClass();
        // 647 is passed unchanged as the inset type mask.
        Insets insets = windowInsetsCompat.getInsets(647);
        insets.getClass();
        // Padding is replaced, not added to: a top inset of 24 gives paddingTop 24 whatever the
        // view had before.
        view.setPadding(insets.left, insets.top, insets.right, view.getPaddingBottom());
        // The insets are returned unconsumed, so child views still receive them.
        return windowInsetsCompat;
    }
}
