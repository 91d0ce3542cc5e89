/*
 * Spreads window insets over the customer property list screen. The listened view takes the top,
 * left and right insets. Three views from the fragment's binding take left and right, and the
 * outer layout and the main content layout also take the bottom. Each view keeps its own padding
 * on every side it does not take, and the insets are returned as received.
 */
package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.zenrinia.customerdetail.fragment.CustomerPropertyListFragment;

/**
 * Applies the window insets as padding to the given view and to the
 * fragment's containers.
 */
public final class CustomerPropertyInsetsListener implements OnApplyWindowInsetsListener {

    public final CustomerPropertyListFragment fragment;

    public CustomerPropertyInsetsListener(CustomerPropertyListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {

        v.getClass();

        insets.getClass();

        Insets typedInsets = insets.getInsets(647);

        typedInsets.getClass();

        int top = typedInsets.top;
        int left = typedInsets.left;
        int right = typedInsets.right;
        int bottom = typedInsets.bottom;

        // The view keeps its own bottom padding because the bottom inset goes to the outer layout
        // and the content below.
        v.setPadding(
                left,
                top,
                right,
                v.getPaddingBottom());

        FragmentBindings binding = fragment.binding;

        // The binding is read from the fragment again before each view and null-checked by
        // getClass().
        binding.getClass();

        View outer = binding.outerLayout;
        outer.getClass();

        int paddingTop = outer.getPaddingTop();

        // The outer layout keeps its own top padding because the top inset is already on v.
        outer.setPadding(
                left,
                paddingTop,
                right,
                bottom);

        FragmentBindings binding2 = fragment.binding;

        binding2.getClass();

        View bottomBar = binding2.bottomBar;
        bottomBar.getClass();

        // The bottom bar keeps both its top and bottom padding, so only the side insets reach it.
        bottomBar.setPadding(
                left,
                bottomBar.getPaddingTop(),
                right,
                bottomBar.getPaddingBottom());

        FragmentBindings binding3 = fragment.binding;

        binding3.getClass();

        View clContentMain = binding3.content.mainLayout;
        clContentMain.getClass();

        clContentMain.setPadding(
                left,
                clContentMain.getPaddingTop(),
                right,
                bottom);

        return insets;
    }
}
