/*
 * Deferred setup for a ClassifiedDetailPresenter. It records the header root's on-screen position
 * into the view model's headerLocation, attaches a header animation listener to the fade
 * animation, and installs a scroll listener tied to the anchor view.
 */
package unnamed;

import android.view.View;

public final class DelayedScrollSetup implements Runnable {
    public final ClassifiedDetailPresenter fragment;
    public final View anchorView;

    public DelayedScrollSetup(ClassifiedDetailPresenter f, View v) {
        this.fragment = f;
        this.anchorView = v;
    }

    @Override
    public final void run() {
        ClassifiedDetailPresenter f = this.fragment;
        // Does nothing if the fragment no longer has an activity by the time this runs.
        if (f.fragment.getActivity() != null) {
            // Null check on the binding before each use.
            f.binding.getClass();
            f.binding.header.root.getLocationOnScreen(f.viewModel.headerLocation);
            f.viewModel.fadeAnimation.setAnimationListener(new HeaderAnimationListener(f));
            f.binding.getClass();
            f.binding.scrollView.setOnScrollChangeListener(new ScrollPositionListener(f, anchorView));
        }
    }
}
