/*
 * Applies window insets to the location screen. The view gets the left, right and top insets as
 * padding, and the fragment's list container gets the same side padding on top of its own top
 * padding. The bottom padding of both views is kept, and the insets are returned unchanged.
 */
package unnamed;

import android.view.View;

import com.zenrinia.immoweb.autocomplete.LocationFragment;

public final class LocationInsetsListener implements ExecutorProvider2 {
    public final LocationFragment fragment;

    public LocationInsetsListener(LocationFragment locationFragment) {
        this.fragment = locationFragment;
    }

    @Override // unnamed.ExecutorProvider2
    public final InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insets) {
        InsetsSnapshot.Impl impl = insets.impl;
        EdgeInsets topInsets = impl.getInsets(519);
        EdgeInsets sideInsets = impl.getInsets(130);
        int left = sideInsets.left;
        int right = sideInsets.right;
        view.setPadding(left, topInsets.top, right, view.getPaddingBottom());
        FragmentLocationBinding binding = this.fragment.binding;
        View view2 = binding.listContainer;
        view2.setPadding(left, view2.getPaddingTop(), right, view2.getPaddingBottom());
        return insets;
    }
}
