/*
 * Small unrelated callbacks: a string formatter, a horizontal alignment rule and a window-insets
 * listener that forwards the insets to ViewInsetsHelper and returns them unchanged.
 */
package unnamed;

import android.view.View;

import com.urbanairship.iam.adapter.fullscreen.FullscreenActivity;

public final class MiscCallbacks implements AlignmentSpec.Horizontal, WindowInsetsListener {
    public static String formatPair(int first, int second, String prefix, String separator) {
        return new StringBuilder(prefix).append(first).append(separator).append(second).toString();
    }

    @Override
    public int align(int size, LayoutDirection direction) {
        // Left-to-right gives offset 0, and any other direction gives the full size, e.g. size 10
        // yields round(2 * 5) = 10.
        return Math.round((1.0F + (direction == LayoutDirection.Ltr ? -1.0F : 1.0F)) * (size / 2.0F));
    }

    @Override
    public WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets) {
        int unused = FullscreenActivity.N;
        ViewInsetsHelper.dispatch(view, insets);
        return insets;
    }
}
