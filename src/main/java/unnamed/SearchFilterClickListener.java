/*
 * On click, reports a building-condition click to the saved-search tracker when a saved search
 * exists. It then builds an intent for the multiple-selection screen and posts it to the view
 * model's navigation events, wrapped with the value 43. The intent carries the current building
 * conditions as entry indices, the first property type and a data type of 1.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.zenrinia.feature.search.criteria.data.model.Query;
import com.zenrinia.immoweb.features.search.MultipleSelectionActivity;
import com.zenrinia.library.model.SavedSearch;
import com.zenrinia.library.model.enums.BuildingConditions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SearchFilterClickListener implements View.OnClickListener {
    public final Context context;
    public final SearchCriteriaFragment owner;

    public SearchFilterClickListener(SearchCriteriaFragment owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final void onClick(View it) {
        SearchCriteriaViewModel criteriaViewModel = this.owner.getCriteriaViewModel();
        Intent intent = new Intent();
        MutableLiveData<SavedSearch> savedSearch = criteriaViewModel.getSavedSearch();
        SavedSearch paramsState = (SavedSearch) savedSearch.getValue();
        // Tracking is skipped when no saved search is set. The user id comes from the result
        // flow's data and is null when that flow holds no value.
        if (paramsState != null) {
            SavedSearchEvents tracker = criteriaViewModel.getSavedSearchEvents();
            Resource accountState = (Resource) criteriaViewModel.getResultFlow().getValue();
            Integer userId = accountState != null ? (Integer) accountState.getData() : null;
            tracker.trackBuildingStateClick(userId, paramsState);
        }
        // With no saved search or no params, every extra below is null except the data type.
        SavedSearch param = (SavedSearch) savedSearch.getValue();
        Query builderParams = param != null ? param.getParams() : null;
        MutableLiveData<SearchCriteriaViewModel.ResultIntent> intentActivity = criteriaViewModel.getNavigationEvents();
        intent.setClass(this.context, MultipleSelectionActivity.class);
        int selectionMode = MultipleSelectionActivity.DEFAULT_SELECTION;
        // Each selected condition is sent as its ordinal position in
        // BuildingConditions.getEntries(); a value not in the entries becomes -1.
        List<BuildingConditions> conditionTypes = builderParams != null ? builderParams.getBuildingConditions() : null;
        ArrayList<Integer> indices;
        if (conditionTypes == null) {
            indices = null;
        } else {
            indices = new ArrayList<>();
            Iterator<BuildingConditions> iterator = conditionTypes.iterator();
            while (iterator.hasNext()) {
                BuildingConditions buildingCondition = iterator.next();
                // Selection order is kept; for example, choosing the third entry and then the
                // first gives [2, 0].
                indices.add(Integer.valueOf(BuildingConditions.getEntries().indexOf(buildingCondition)));
            }
        }
        PropertyMainType main = null;
        if (builderParams != null) {
            List<PropertyMainType> list = builderParams.getPropertyTypes();
            if (list != null && !list.isEmpty()) {
                // Only the first property type is passed on. An empty list passes none.
                main = list.get(0);
            }
        }
        intent.putExtra("ARG_SELECTED_INDEX", indices);
        intent.putExtra("ARG_PROPERTY_MAIN_TYPE", main);
        intent.putExtra("ARG_DATA_TYPE", 1);
        // As with any MutableLiveData.setValue, this must run on the main thread, and observers
        // receive the wrapped intent.
        intentActivity.setValue(new SearchCriteriaViewModel.ResultIntent(43, intent));
    }
}
