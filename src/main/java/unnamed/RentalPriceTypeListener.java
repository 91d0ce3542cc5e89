/*
 * Reacts to a radio selection in the search criteria screen by writing the matching rental price
 * type into the saved search's query. It reads the saved search from the fragment's view model and
 * acts only when the first transaction type is FOR_RENT. In every other case it leaves the query
 * untouched.
 */
package unnamed;

import android.widget.RadioGroup;

import androidx.lifecycle.MutableLiveData;

import com.zenrinia.feature.classified.data.model.TransactionTypes;
import com.zenrinia.feature.search.criteria.data.model.Query;
import com.zenrinia.immoweb.R;
import com.zenrinia.library.model.SavedSearch;

import java.util.List;

public final class RentalPriceTypeListener implements RadioGroup.OnCheckedChangeListener {
    public final SearchCriteriaFragment host;

    public RentalPriceTypeListener(SearchCriteriaFragment searchCriteriaFragment) {
        this.host = searchCriteriaFragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int i) {
        Query params;
        List<TransactionTypes> transactionTypesList;
        PriceType priceType = null;
        MutableLiveData<SavedSearch> savedSearchState = this.host.getCriteriaViewModel().getSavedSearch();
        SavedSearch savedSearch = (SavedSearch) savedSearchState.getValue();
        TransactionTypes transactionTypes;
        if (savedSearch != null && (params = savedSearch.getParams()) != null
                && (transactionTypesList = params.getTransactionTypes()) != null && !transactionTypesList.isEmpty()) {
            // Only the first transaction type decides; an empty list counts as none.
            transactionTypes = transactionTypesList.get(0);
        } else {
            transactionTypes = null;
        }
        if (transactionTypes != TransactionTypes.FOR_RENT) {
            return;
        }
        // The saved search is read again rather than reused; a null search or null params stops
        // here without any change.
        SavedSearch currentSearch = (SavedSearch) savedSearchState.getValue();
        if (currentSearch == null) {
            return;
        }
        Query params2 = currentSearch.getParams();
        if (params2 == null) {
            return;
        }
        // Maps the checked button id to a price type; any other id, including -1 when the group is
        // cleared, sets the price type to null.
        if (i == R.id.radiobutton_search_monthly) {
            priceType = PriceType.MONTHLY_RENTAL_PRICE;
        } else if (i == R.id.radiobutton_search_yearly) {
            priceType = PriceType.YEARLY_RENTAL_PRICE;
        } else if (i == R.id.radiobutton_search_sqmperyear) {
            priceType = PriceType.YEARLY_RENTAL_PRICE_PER_SQM;
        }
        params2.setPriceType(priceType);
    }
}
