/*
 * Pads the billing-address edit screen for window insets. The view that receives the insets gets
 * the left, top and right inset as padding and keeps its bottom padding. The fragment's content
 * layout gets only the left and right inset and keeps its own top and bottom padding.
 */
package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.zenrinia.immoweb.fragment.EditBillingAddressFragment;

public final class BillingInsetsListener implements OnApplyWindowInsetsListener {
    public final EditBillingAddressFragment fragment;

    public BillingInsetsListener(EditBillingAddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        // Each getClass() call is a null check, so a null view or null insets throw
        // NullPointerException before any padding changes.
        view.getClass();
        Insets insets = windowInsets.getInsets(647);
        insets.getClass();
        int top = insets.top;
        view.setPadding(insets.left, top, insets.right, view.getPaddingBottom());
        // The binding is read from the fragment on every call, so the fragment's views must exist
        // whenever insets are dispatched.
        EditProfileBindingBase binding = this.fragment.getBinding();
        binding.getClass();
        View container = binding.contentLayout;
        container.getClass();
        container.setPadding(insets.left, container.getPaddingTop(), insets.right, container.getPaddingBottom());
        // The insets are returned unchanged, so they are not consumed and later listeners still
        // see them.
        return windowInsets;
    }
}
