/*
 * Opens the multiple-selection screen for property subtypes when clicked. If a saved search
 * exists, a subtype click is tracked first. An Intent for MultipleSelectionActivity is then built
 * from the saved search's query. It carries the positions of the selected subtypes within the
 * first main type's subtype list, that main type, and data type 0. The Intent is posted to the
 * view model's navigation events as a ResultIntent with code 44.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.zenrinia.feature.search.criteria.data.model.Query;
import com.zenrinia.immoweb.features.search.MultipleSelectionActivity;
import com.zenrinia.library.model.SavedSearch;

import java.util.ArrayList;
import java.util.List;

public final class OpenPropertyTypeListener implements View.OnClickListener   {
    public final SearchCriteriaFragment presenter;
    public final Context context;

    public OpenPropertyTypeListener(SearchCriteriaFragment presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public final void onClick(View view)  {
        SearchCriteriaViewModel viewModel = this.presenter.getCriteriaViewModel();
        Intent intent = new Intent();
        SavedSearch savedSearch = (SavedSearch) viewModel.getSavedSearch().getValue();
        PropertyMainType mainType = null;
        if (savedSearch != null) {
            SavedSearchEvents events = viewModel.getSavedSearchEvents();
            Resource state = (Resource) viewModel.getResultFlow().getValue();
            // The tracked value is the Integer data of the result flow's current Resource, or null
            // when the flow holds none.
            events.trackEstateSubtypeClick(state != null ? (Integer) state.getData() : null, savedSearch);
        }

        // The saved search is read again, so the query comes from its current value even if
        // tracking ran.
        SavedSearch currentSearch = (SavedSearch) viewModel.getSavedSearch().getValue();
        Query params;
        if (currentSearch != null)  {
            params = currentSearch.getParams();
        } else {
            params = null;
        }

        MutableLiveData<SearchCriteriaViewModel.ResultIntent> eventLiveData = viewModel.getNavigationEvents();
        Intent selectionIntent = intent.setClass(this.context, MultipleSelectionActivity.class);
        selectionIntent.getClass();
        List<PropertyType> propertySubTypes;
        if (params != null)  {
            propertySubTypes = params.getPropertySubTypes();
        } else  {
            propertySubTypes = null;
        }

        List<PropertyMainType> propertyTypes;
        PropertyMainType category;
        if (params != null && (propertyTypes = params.getPropertyTypes()) != null)  {
            // firstOrNull gives null for an empty list, so category is null when the query has no
            // main types.
            category = kotlin.collections.CollectionsKt.firstOrNull(propertyTypes);
        } else  {
            category = null;
        }

        ArrayList selectedIndexes;
        if (propertySubTypes == null)  {
            // With no subtypes, the index extra is null rather than an empty list.
            selectedIndexes = null;
        } else  {
            selectedIndexes = new ArrayList<>();
            for (PropertyType subType : propertySubTypes) {
                // Each entry is the subtype's position in its category's list; for example,
                // subtypes [A, C] against the list [A, B, C] give [0, 2]. A subtype absent from
                // the list gives -1.
                selectedIndexes.add(Integer.valueOf(PropertyType.Companion.getTypesForCategory(category).indexOf(subType)));
            }
        }

        if (params != null)  {
            List<PropertyMainType> mainTypes = params.getPropertyTypes();
            if (mainTypes != null && !mainTypes.isEmpty())  {
                // An empty property type list gives no main type.
                mainType = mainTypes.get(0);
            }
        }

        selectionIntent.putExtra("ARG_SELECTED_INDEX", selectedIndexes);
        selectionIntent.putExtra("ARG_PROPERTY_MAIN_TYPE", mainType);
        selectionIntent.putExtra("ARG_DATA_TYPE", 0);
        // LiveData.setValue must run on the main thread, and click callbacks run there.
        eventLiveData.setValue(new SearchCriteriaViewModel.ResultIntent(44, selectionIntent));
    }
}
