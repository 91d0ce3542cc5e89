/*
 * Handles clicks on the saved-searches screen by opening the search activity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zenrinia.immoweb.features.search.SearchActivity;

public final class SearchLaunchClickListener implements View.OnClickListener {
    public final SavedSearchesFragment fragment;

    public SearchLaunchClickListener(SavedSearchesFragment savedSearchesFragment) {
        this.fragment = savedSearchesFragment;
    }



    @Override
    public final void onClick(View view) {
        SavedSearchesFragment savedSearchesFragment = this.fragment;
        Context context = savedSearchesFragment.getContext();
        // The result returns to this fragment tagged with request code 42, which is how it is told
        // apart from other launches.
        savedSearchesFragment.startActivityForResult(new Intent(context, SearchActivity.class), 42);
    }
}
