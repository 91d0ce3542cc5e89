/*
 * Click handler that opens a multiple-selection screen for energy certificate grades. It reads the
 * current saved search from the fragment's criteria view model and reports the click when a saved
 * search exists. It then turns the search's selected grades into their positions in
 * Epc.Grade.getEntries() and posts the resulting intent on the view model's navigation stream
 * instead of starting the activity itself.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.zenrinia.feature.classified.data.model.Epc;
import com.zenrinia.feature.search.criteria.data.model.Query;
import com.zenrinia.immoweb.features.search.MultipleSelectionActivity;
import com.zenrinia.library.model.SavedSearch;

import java.util.ArrayList;
import java.util.List;

public final class EpcSelectionClickListener implements View.OnClickListener {
    public final SearchCriteriaFragment fragment;
    public final Context context;

    public EpcSelectionClickListener(SearchCriteriaFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public final void onClick(View v) {
        SearchCriteriaViewModel viewModel = this.fragment.getCriteriaViewModel();
        Intent data = new Intent();
        MutableLiveData<SavedSearch> savedSearchState = viewModel.getSavedSearch();
        SavedSearch value = (SavedSearch) savedSearchState.getValue();
        ArrayList selectedIndexes = null;
        // Tracking is skipped when there is no saved search. The result count passed along is null
        // when the result flow holds no resource.
        if (value != null) {
            SavedSearchEvents sse = viewModel.getSavedSearchEvents();
            Resource resource = (Resource) viewModel.getResultFlow().getValue();
            sse.trackEnergyCertificateClick(resource != null ? (Integer) resource.getData() : null, value);
        }
        MutableLiveData<SearchCriteriaViewModel.ResultIntent> navStream = viewModel.getNavigationEvents();
        Intent intent = data.setClass(this.context, MultipleSelectionActivity.class);
        int stable = MultipleSelectionActivity.DEFAULT_SELECTION;
        intent.getClass();
        Epc.Grade.Companion companion = Epc.Grade.Companion;

        SavedSearch savedSearch = (SavedSearch) savedSearchState.getValue();
        Query epcQuery;
        List epcScores;
        // The saved search is read from the LiveData again here. A missing saved search or missing
        // params leaves epcScores null.
        if (savedSearch != null && (epcQuery = savedSearch.getParams()) != null) {
            epcScores = epcQuery.getEpcScores();
        } else {
            epcScores = null;
        }

        companion.getClass();

        // A null epcScores puts a null ARG_SELECTED_INDEX extra and an empty list gives an empty
        // index list. Each grade maps to its position in the entries, so the third entry yields 2,
        // and a grade absent from the entries yields -1.
        if (epcScores != null) {
            selectedIndexes = new ArrayList<>();
            for (Epc.Grade epc : (List<Epc.Grade>) epcScores) {
                selectedIndexes.add(Integer.valueOf(Epc.Grade.getEntries().indexOf(epc)));
            }
        }

        intent.putExtra("ARG_SELECTED_INDEX", selectedIndexes);
        intent.putExtra("ARG_DATA_TYPE", 2);
        // The wrapper pairs the intent with the code 45. MutableLiveData.setValue must run on the
        // main thread, which holds here because onClick is called there.
        navStream.setValue(new SearchCriteriaViewModel.ResultIntent(45, intent));
    }
}
