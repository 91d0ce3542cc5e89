/*
 * Handles a pull-to-refresh on the saved searches screen by asking the fragment's view model to
 * refresh with device info built from the fragment's context.
 */
package unnamed;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final SavedSearchesFragment fragment;

    public RefreshListener(SavedSearchesFragment savedSearchesFragment) {
        this.fragment = savedSearchesFragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        SavedSearchesFragment savedSearchesFragment = this.fragment;
        SearchDependencies viewModel = savedSearchesFragment.getViewModel();
        // requireContext throws IllegalStateException when the fragment is not attached, so a
        // refresh that arrives after detach fails here instead of passing on a null context.
        Context requireContext = savedSearchesFragment.requireContext();
        requireContext.getClass();
        viewModel.refresh(DeviceHelper.getDeviceInfo(requireContext));
    }
}
