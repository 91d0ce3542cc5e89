/*
 * Applies window insets to the customer group detail screen. The view that receives the insets
 * gets left, top and right padding from them. The fragment binding's root gets left and right
 * padding, and its original bottom padding plus the bottom inset. The insets are returned
 * unchanged.
 */
package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.zenrinia.customerdetail.fragment.CustomerGroupDetailFragment;

public final class CustomerGroupInsetsListener implements OnApplyWindowInsetsListener {

    public final CustomerGroupDetailFragment fragment;

    /**
     * Root whose bottom padding was last captured; it is null until the first pass and is compared
     * by identity.
     */
    private View paddedRoot;

    private int basePaddingBottom;

    public CustomerGroupInsetsListener(CustomerGroupDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        view.getClass();
        Insets insets = windowInsets.getInsets(647);
        insets.getClass();
        int top = insets.top;
        int left = insets.left;
        int right = insets.right;
        // The receiving view keeps its own bottom padding; only the root absorbs the bottom inset.
        view.setPadding(left, top, right, view.getPaddingBottom());
        CustomerGroupDetailFragment fragment = this.fragment;
        CustomerGroupDetailBindingBase binding = fragment.binding;
        binding.getClass();
        View root = binding.getRoot();
        root.getClass();
        int bottom = insets.bottom;
        CustomerGroupDetailBindingBase currentBinding = fragment.binding;
        currentBinding.getClass();
        // The base padding is re-read only when the root changes, so insets don't pile up; for
        // example, base 16 and inset 48 give 64 on every pass, not 64 and then 112.
        if (paddedRoot != currentBinding.getRoot()) {
            paddedRoot = currentBinding.getRoot();
            basePaddingBottom = paddedRoot.getPaddingBottom();
        }
        // The bottom inset is added to the root's original bottom padding.
        int paddingBottom = basePaddingBottom + bottom;
        root.setPadding(left, root.getPaddingTop(), right, paddingBottom);
        return windowInsets;
    }
}
