/*
 * Resets the search criteria screen to a fresh SavedSearch when the dialog is clicked. Only the
 * first transaction type and the first property type of the current search are kept. The new
 * search is written into the view model's LiveData, and its query is republished on the query
 * events stream. The handler then clears the change and modified flags, refreshes the query and
 * clears the selected locations. The which argument is ignored, so any button bound to this
 * listener performs the reset.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.lifecycle.MutableLiveData;

import com.zenrinia.feature.classified.data.model.TransactionTypes;
import com.zenrinia.feature.search.criteria.data.model.Query;
import com.zenrinia.library.model.SavedSearch;

import java.util.List;

public final class SearchFilterResetListener implements DialogInterface.OnClickListener {
   public final SearchCriteriaFragment host;

   public SearchFilterResetListener(SearchCriteriaFragment host) {
      this.host = host;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      SearchCriteriaFragment host = this.host;
      SearchCriteriaViewModel viewModel = host.getCriteriaViewModel();
      MutableLiveData<SavedSearch> savedSearchState = viewModel.getSavedSearch();
      SavedSearch search = new SavedSearch();
      SavedSearch current = (SavedSearch) savedSearchState.getValue();
      Query query;
      List<TransactionTypes> transactionTypes;
      TransactionTypes transactionType;
      // Any missing link, an empty list or a null first element falls back to FOR_SALE.
      if (current == null || (query = current.getParams()) == null
            || (transactionTypes = query.getTransactionTypes()) == null || transactionTypes.isEmpty()
            || (transactionType = transactionTypes.get(0)) == null) {
         transactionType = TransactionTypes.FOR_SALE;
      }

      // The kept type is wrapped in a one-element list, so a current search with no params resets
      // to [FOR_SALE].
      List transactionTypeList = kotlin.collections.CollectionsKt.listOf(transactionType);
      SavedSearch currentSearch = (SavedSearch) savedSearchState.getValue();
      Query currentQuery;
      List<PropertyMainType> propertyTypes;
      PropertyMainType propertyType;
      // Property type goes through the same null and empty checks and falls back to HOUSE.
      if (currentSearch == null || (currentQuery = currentSearch.getParams()) == null
            || (propertyTypes = currentQuery.getPropertyTypes()) == null || propertyTypes.isEmpty()
            || (propertyType = propertyTypes.get(0)) == null) {
         propertyType = PropertyMainType.HOUSE;
      }

      List propertyTypeList = kotlin.collections.CollectionsKt.listOf(propertyType);
      Query resetQuery = new Query();
      resetQuery.setPropertyTypes(propertyTypeList);
      resetQuery.setTransactionTypes(transactionTypeList);
      search.setParams(resetQuery);
      // setValue must run on the main thread; dialog clicks are delivered there.
      savedSearchState.setValue(search);
      // Reading the value back sends the query events stream the exact Query now held in the
      // LiveData.
      SavedSearch updatedSearch = (SavedSearch) savedSearchState.getValue();
      if(updatedSearch != null) {
         Query updatedQuery = updatedSearch.getParams();
         if(updatedQuery != null) {
            viewModel.getQueryEvents().setValue(updatedQuery);
         }
      }

      viewModel.getHasChanges().setValue(false);
      viewModel.isModified().setValue(false);
      viewModel.refreshQuery();
      // Selected locations are not carried over; they are set to null rather than to an empty
      // list.
      host.getLocationViewModel().getSelectedLocations().setValue(null);
   }
}
