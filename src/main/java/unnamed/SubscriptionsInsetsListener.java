package unnamed;

import android.view.View;

import com.zenrinia.library.activity.SubscriptionsActivity;

/**
 * Pads the view by the left, top and right insets, and keeps its current bottom padding.
 */
public final class SubscriptionsInsetsListener implements ExecutorProvider2 {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        int i = SubscriptionsActivity.DEFAULT_CODE;
        view.getClass();
        // 647 is passed unchanged as the inset type mask.
        Insets insets = windowInsetsCompat.values.getInsets(647);
        insets.getClass();
        view.setPadding(insets.left, insets.top, insets.right, view.getPaddingBottom());
        // The insets are returned unconsumed, so child views still receive them.
        return windowInsetsCompat;
    }
}
