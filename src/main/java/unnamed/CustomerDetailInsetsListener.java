package unnamed;

import android.view.View;

import com.zenrinia.customerdetail.fragment.CustomerDetailFragment;

import java.util.Objects;

public final class CustomerDetailInsetsListener implements WindowInsetsListener {
    public final CustomerDetailFragment fragment;
    private View frameBaseView;
    private int frameBaseBottom;

    public CustomerDetailInsetsListener(CustomerDetailFragment fragment) { this.fragment = fragment; }

    @Override
    public final InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot windowInsets) {
        // The view and the requested insets must be non-null.
        Objects.requireNonNull(view);

        // 647 is the bit mask of inset types requested.
        InsetValues insets = windowInsets.impl.getInsets(647);
        Objects.requireNonNull(insets);

        int l = insets.top; // top inset
        int s = insets.left; // left inset
        int e = insets.right; // right inset

        // Left, top and right come from the insets; the view keeps its own bottom padding.
        view.setPadding(s, l, e, view.getPaddingBottom());

        View frameContainer = Objects.requireNonNull(Objects.requireNonNull(fragment.binding).frameContainer);
        int bottom = insets.bottom;
        // The frame container adds the bottom inset to its original bottom padding. The bottom
        // container takes the inset as its whole bottom padding.
        if (frameBaseView != frameContainer) {
            frameBaseView = frameContainer;
            frameBaseBottom = frameContainer.getPaddingBottom();
        }
        int frameBottom = frameBaseBottom + bottom;
        frameContainer.setPadding(s, frameContainer.getPaddingTop(), e, frameBottom);
        View bottomContainer = Objects.requireNonNull(Objects.requireNonNull(fragment.binding).bottomContainer);
        bottomContainer.setPadding(s, bottomContainer.getPaddingTop(), e, bottom);

        return windowInsets;
    }
}
