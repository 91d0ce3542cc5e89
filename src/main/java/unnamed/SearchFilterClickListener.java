package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zenrinia.feature.search.criteria.data.model.Query;
import com.zenrinia.immoweb.features.search.MultipleSelectionActivity;
import com.zenrinia.library.model.SavedSearch;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Opens the building-condition multi-select screen, passing the current saved-search selection.
 */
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
        ObservableValue2 savedSearch = criteriaViewModel.savedSearch;
        SavedSearch paramsState = (SavedSearch) savedSearch.value;
        // The saved search is logged only when one exists; the user id is null when there is no
        // account state.
        if (paramsState != null) {
            SearchTracker tracker = criteriaViewModel.tracker;
            AccountState accountState = (AccountState) criteriaViewModel.accountState.getValue();
            Integer userId = accountState != null ? (Integer) accountState.userId : null;
            tracker.logSavedSearch(userId, paramsState);
        }
        SavedSearch param = (SavedSearch) savedSearch.value;
        Query builderParams = param != null ? param.getParams() : null;
        EventChannel<SearchCriteriaViewModel.NavigationEvent> intentActivity = criteriaViewModel.navigationEvents;
        intent.setClass(this.context, MultipleSelectionActivity.class);
        int selectionMode = MultipleSelectionActivity.SELECTION_MODE;
        // Each selected condition is sent as its ordinal position in
        // BuildingCondition.getEntries(); a value not in the entries becomes -1.
        List<BuildingCondition> conditionTypes = builderParams != null ? builderParams.getBuildingConditions() : null;
        ArrayList<Integer> indices;
        // A null list gives a null extra, which is not the same as an empty list of indices.
        if (conditionTypes == null) {
            indices = null;
        } else {
            indices = new ArrayList<>();
            Iterator<BuildingCondition> iterator = conditionTypes.iterator();
            while (iterator.hasNext()) {
                BuildingCondition buildingCondition = iterator.next();
                indices.add(Integer.valueOf(BuildingCondition.getEntries().indexOf(buildingCondition)));
            }
        }
        PropertyType2 main = null;
        if (builderParams != null) {
            List<PropertyType2> list = builderParams.getPropertyTypes();
            if (list != null) {
                // Only the first property type is passed on. An empty list throws here.
                main = list.get(0);
            }
        }
        intent.putExtra("ARG_SELECTED_INDEX", indices);
        intent.putExtra("ARG_PROPERTY_MAIN_TYPE", main);
        intent.putExtra("ARG_DATA_TYPE", 1);
        // 43 identifies this navigation event for whoever reads the channel.
        intentActivity.send(new SearchCriteriaViewModel.NavigationEvent(43, intent));
    }
}
