/*
 * Scroll callback for a NestedScrollView. On each scroll change it reports three things to the
 * detail view model: the on-screen y of the send-request button inside the anchor view, the
 * animated view's current animation, and that view's visibility. It does nothing while the
 * presenter has no binding.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import androidx.core.widget.NestedScrollView;

public final class ScrollPositionListener implements NestedScrollView.d {
    public final ClassifiedDetailPresenter detailPanel;
    public final View anchorView;

    public ScrollPositionListener(ClassifiedDetailPresenter detailPanel, View anchorView) {
        this.detailPanel = detailPanel;
        this.anchorView = anchorView;
    }

    @Override
    public void a(NestedScrollView view) {
        ClassifiedDetailPresenter detailPanel = this.detailPanel;
        ActivityBindingBase binding = detailPanel.binding;
        if (binding == null) {
            return;
        }

        // getLocationOnScreen fills index 0 with x and index 1 with y in screen pixels, and only y
        // is passed on.
        int[] anchorLocation = new int[2];
        int sendRequestButtonId = ClassifiedViewIds.button_requestinfo_sendrequest;
        View anchorView = this.anchorView;
        View button_requestinfo_sendrequest =
                anchorView.findViewById(sendRequestButtonId);
        button_requestinfo_sendrequest.getLocationOnScreen(anchorLocation);
        ClassifiedDetailViewModel viewModel = detailPanel.viewModel;
        int y = anchorLocation[1];
        ActivityBindingBase binding1 = detailPanel.binding;
        // getAnimation returns null when no animation is set, so onAnimationUpdate can receive
        // null.
        Animation animation = binding1.includedLayout.animatedView.getAnimation();
        binding1 = detailPanel.binding;
        int visibility = binding1.includedLayout.animatedView.getVisibility();
        viewModel.onAnimationUpdate(y, animation, visibility);
    }
}
