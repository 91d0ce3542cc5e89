/*
 * Updates the shared saved search when the user switches between the buy and rent radio buttons.
 * It compares the checked button with the first transaction type already in the search. On a
 * change, it sets the matching price type and clears the min and max price. It then rewrites the
 * transaction types as a single entry and drops filters that no longer apply. All edits change the
 * SavedSearch held in the criteria view model's LiveData in place, and each step skips when the
 * search or its params are null.
 */
package unnamed;

import android.widget.RadioGroup;

import androidx.lifecycle.MutableLiveData;

import com.zenrinia.feature.classified.data.model.TransactionTypes;
import com.zenrinia.feature.search.criteria.data.model.Query;
import com.zenrinia.immoweb.R;
import com.zenrinia.library.model.SavedSearch;

import java.util.ArrayList;
import java.util.List;

public final class SearchTransactionListener implements RadioGroup.OnCheckedChangeListener {

    public final SearchCriteriaFragment host;

    public SearchTransactionListener(SearchCriteriaFragment searchCriteriaFragment) {
        this.host = searchCriteriaFragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        radioGroup.getClass();
        MutableLiveData<SavedSearch> savedSearchValue = this.host.getCriteriaViewModel().getSavedSearch();
        // Prices are only reset when the checked button differs from the current first transaction type
        boolean transactionChanged = false;
        if (checkedId == R.id.radiobutton_search_buy) {
            SavedSearch current = (SavedSearch) savedSearchValue.getValue();
            Query currentParams;
            List<TransactionTypes> transactionTypes;
            TransactionTypes currentType = null;
            if (current != null && (currentParams = current.getParams()) != null
                    && (transactionTypes = currentParams.getTransactionTypes()) != null && !transactionTypes.isEmpty()) {
                // Only the first transaction type is compared; an empty list counts as none.
                currentType = transactionTypes.get(0);
            }
            // Example: if the search holds FOR_RENT and buy is checked, the first type is not
            // FOR_SALE, so prices are reset; checking buy on a search with no types also counts as
            // a change.
            transactionChanged = currentType != TransactionTypes.FOR_SALE;
        }
        // The buy and rent ids are distinct, so at most one of the two comparisons actually runs.
        if (!transactionChanged && checkedId == R.id.radiobutton_search_rent) {
            SavedSearch current = (SavedSearch) savedSearchValue.getValue();
            Query currentParams;
            List<TransactionTypes> transactionTypes;
            TransactionTypes currentType = null;
            if (current != null && (currentParams = current.getParams()) != null
                    && (transactionTypes = currentParams.getTransactionTypes()) != null && !transactionTypes.isEmpty()) {
                currentType = transactionTypes.get(0);
            }
            transactionChanged = currentType != TransactionTypes.FOR_RENT;
        }
        if (transactionChanged) {
            SavedSearch savedSearch = (SavedSearch) savedSearchValue.getValue();
            Query params;
            if (savedSearch != null && (params = savedSearch.getParams()) != null) {
                // The min and max price are cleared together with the price type, so every switch
                // starts with no price bounds.
                params.setPriceType(checkedId == R.id.radiobutton_search_buy ? PriceType.PRICE : checkedId == R.id.radiobutton_search_rent ? PriceType.MONTHLY_RENTAL_PRICE : null);
            }
            SavedSearch savedSearch2 = (SavedSearch) savedSearchValue.getValue();
            Query params2;
            if (savedSearch2 != null && (params2 = savedSearch2.getParams()) != null) {
                params2.setMinPrice(null);
            }
            SavedSearch savedSearch3 = (SavedSearch) savedSearchValue.getValue();
            Query params3;
            if (savedSearch3 != null && (params3 = savedSearch3.getParams()) != null) {
                params3.setMaxPrice(null);
            }
        }
        SavedSearch savedSearch4 = (SavedSearch) savedSearchValue.getValue();
        Query params4;
        if (savedSearch4 != null && (params4 = savedSearch4.getParams()) != null) {
            // Any id other than rent, buy included, produces a single FOR_SALE entry that replaces
            // the whole existing list.
            ArrayList<TransactionTypes> selectedTypes = new ArrayList<>();
            if (checkedId == R.id.radiobutton_search_buy) {
                selectedTypes.add(TransactionTypes.FOR_SALE);
            } else if (checkedId == R.id.radiobutton_search_rent) {
                selectedTypes.add(TransactionTypes.FOR_RENT);
            } else {
                selectedTypes.add(TransactionTypes.FOR_SALE);
            }
            params4.setTransactionTypes(selectedTypes);
        }
        SavedSearch savedSearch5 = (SavedSearch) savedSearchValue.getValue();
        // This step runs even when nothing changed; a null search passes null params to
        // clearInapplicableFilters.
        QueryFilters.clearInapplicableFilters(savedSearch5 != null ? savedSearch5.getParams() : null);
    }
}
