package unnamed;

import android.view.View;

import com.zenrinia.immoweb.fragment.EditBillingAddressFragment;

public final class BillingInsetsListener implements ExecutorProvider2 {
    public final EditBillingAddressFragment fragment;

    public BillingInsetsListener(EditBillingAddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override // unnamed.ExecutorProvider2
    public final bhh applyInsets(View view, bhh windowInsets) {
        view.getClass();
        // Only the top, left and right of the combined inset types in mask 647 are applied. Bottom
        // padding is kept as it is.
        iy7 insets = windowInsets.insetsImpl.insetsForTypes(647);
        insets.getClass();
        int top = insets.topInset;
        view.setPadding(insets.leftInset, top, insets.rightInset, view.getPaddingBottom());
        EditProfileBindingBase binding = this.fragment.binding;
        binding.getClass();
        View container = binding.container;
        container.getClass();
        // The container takes the side insets only, so they are not applied vertically twice.
        container.setPadding(insets.leftInset, container.getPaddingTop(), insets.rightInset, container.getPaddingBottom());
        return windowInsets;
    }
}
