/*
 * Insets callback for the list fragment. It pads the given view with the left, top and right
 * insets, pads the fragment root with the side insets, and pads the content layout with the side
 * insets plus the bottom inset added to a remembered base padding. The insets are returned
 * unchanged.
 */
package unnamed;

import android.view.View;

import com.zenrinia.feature.classified.detail.ui.fragment.ClassifiedBGIListFragment;

public final class WindowInsetsPaddingListener implements ExecutorProvider2 {

    public final ClassifiedBGIListFragment fragment;
    /**
     * The content view whose bottom padding was last captured, together with that original value.
     */
    private View contentBaseView;
    private int contentBaseBottom;

    public WindowInsetsPaddingListener(ClassifiedBGIListFragment classifiedBGIListFragment) {
        this.fragment = classifiedBGIListFragment;
    }

    @Override // unnamed.ExecutorProvider2
    public final bhh applyWindowInsets(View view, bhh windowInsets) {
        View view2 = view;
        bhh insets = windowInsets;
        WindowInsetsSnapshot insetValues = insets.a_5.i(647);
        int i = insetValues.left;
        int i2 = insetValues.right;
        // The view keeps its existing bottom padding; only the left, top and right values come
        // from the insets.
        view2.setPadding(i, insetValues.top, i2, view2.getPaddingBottom());
        ClassifiedBGIListFragment classifiedBGIListFragment = this.fragment;
        ClassifiedBGIListBinding classifiedBGIListBinding = classifiedBGIListFragment.binding;
        View view3 = classifiedBGIListBinding.root;
        // The root keeps its own top and bottom padding and takes only the side insets.
        view3.setPadding(i, view3.getPaddingTop(), i2, view3.getPaddingBottom());
        ClassifiedBGIListBinding classifiedBGIListBinding2 = classifiedBGIListFragment.binding;
        View view4 = classifiedBGIListBinding2.contentLayout.root;
        int i3 = insetValues.bottom;
        ClassifiedBGIListBinding classifiedBGIListBinding3 = classifiedBGIListFragment.binding;
        // The bottom inset is added to the content layout's original bottom padding, so a
        // repeated inset dispatch does not grow it again.
        if (contentBaseView != view4) {
            contentBaseView = view4;
            contentBaseBottom = view4.getPaddingBottom();
        }
        // With a base of 16 px and a bottom inset of 48 px, every dispatch sets 64 px, not 64 and
        // then 112.
        int paddingBottom = contentBaseBottom + i3;
        view4.setPadding(i, view4.getPaddingTop(), i2, paddingBottom);
        return insets;
    }
}
