/*
 * Data binding that fills a saved-search summary card from a SavedSearch and its Query. Changes
 * set bits in dirtyFlags: setSavedSearch sets 2, a change reported for the registered Query sets
 * 1, and invalidateAll sets 8. executeBindings takes and clears those bits. It rebuilds the
 * summary, location and price texts when any of bits 1, 2 or 8 is set, and the unsupported marker
 * and title only for bits 2 or 8. Views whose text is empty are hidden.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.zenrinia.feature.classified.data.model.TransactionTypes;
import com.zenrinia.feature.search.criteria.data.model.Query;
import com.zenrinia.feature.search.criteria.data.model.SearchLocation;
import com.zenrinia.immoweb.R;
import com.zenrinia.library.model.SavedSearch;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;

public final class SearchSummaryBinding extends ViewBindingBase {
    /**
     * Pending-change bits: 1 for the observed Query, 2 for the saved search, 8 for a full refresh;
     * every read and write happens under the instance lock.
     */
    public long dirtyFlags;

    public SearchSummaryBinding(DataBindingComponent component, View root, MaterialTextView titleView,
                                MaterialTextView locationView, MaterialTextView unsupportedView,
                                MaterialTextView priceView, MaterialTextView savedSearchTitleView) {
        super(component, root, titleView, locationView, unsupportedView, priceView, savedSearchTitleView);
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Taking and clearing the bits in one locked step means a change that arrives while
        // binding sets a fresh bit for the next pass instead of being wiped.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        SavedSearch saved = this.savedSearch;
        String locationText = null;
        String priceText = null;
        String searchSummary = null;
        boolean isUnsupported = false;

        String savedSearchTitle = null;
        boolean showLocationView = false;
        boolean showPriceView = false;

        // Mask 0xb is bits 1, 2 and 8, so a Query change alone is enough to rebuild the texts.
        if ((flags & 0xbL) != 0L) {
            Query query = saved != null ? saved.getParams() : null;
            // Registers the current query as observed slot 0, so its later changes reach
            // onFieldChange and set bit 1.
            this.updateRegistration(0, query);
            if (query != null) {
            Context priceContext = this.getRoot().getContext();
            Pattern pattern = PriceFormatter.INSTANCE.getFileNamePattern();
            // Reached only with a query; a null saved search leaves these views empty.
            Integer minPrice = query.getMinPrice();
            Integer maxPrice = query.getMaxPrice();
            List<TransactionTypes> transactionTypes = query.getTransactionTypes();
            priceText = PriceFormatter.INSTANCE.formatPriceForTransaction(priceContext, minPrice, maxPrice,
                    transactionTypes != null && !transactionTypes.isEmpty() ? transactionTypes.get(0) : null);
            Object[] objArr = new Object[2];
            Context context = this.getRoot().getContext();
            String propertyBedrooms = PriceFormatter.INSTANCE.formatRangeWithUnit(query.getMinBedroomCount(), query.getMaxBedroomCount(),
                    context.getString(R.string.bedrooms));
            objArr[0] = SearchQueryUtils.getPropertyTypeLabel(context, query);
            objArr[1] = SearchQueryUtils.getTransactionTypeLabel(context, query);
            // Example: labels "House" and "for sale" give "House for sale", and non-empty bedroom
            // text is appended after one more space.
            String formattedTransaction = String.format("%s %s", Arrays.copyOf(objArr, 2));
            searchSummary = formattedTransaction;
            if (!TextUtils.isEmpty(propertyBedrooms)) {
                StringBuilder builder = new StringBuilder();
                searchSummary = builder.append(formattedTransaction).append(" ").append(propertyBedrooms).toString();
            }

            Context locationContext = this.getRoot().getContext();
            Collection areas = query.getGeoSearchAreas();
            // Any geo search area replaces the location list with the area_on_the_map string.
            if (areas != null && !areas.isEmpty()) {
                locationText = locationContext.getString(R.string.area_on_the_map);
            } else {
                String formattedLocation = "";
                Iterable locations = query.getSearchLocations();
                if (locations != null) {
                    int index = 0;
                    for (Object item : locations) {
                        int nextIndex = index + 1;
                        // The counter can only go negative by int wrap-around, which ends in
                        // throwIndexOverflow instead of continuing.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }

                        SearchLocation location = (SearchLocation) item;
                        // Only the first two locations are written out
                        if (index < 2) {
                            String locationString;
                            if (index == 0) {
                                locationString = SearchLocationFormatterKt.toDisplayString(location, locationContext);
                            } else {
                                locationString = ", " + SearchLocationFormatterKt.toDisplayString(location, locationContext);
                            }

                            formattedLocation = formattedLocation + locationString;
                        }

                        index = nextIndex;
                    }
                }

                Integer moreCount;
                ArrayList<SearchLocation> allLocations = query.getSearchLocations();
                if (allLocations != null) {
                    moreCount = allLocations.size();
                } else {
                    moreCount = null;
                }

                // Example: locations A, B, C and D give "A, B", then x_and_x_more is filled with
                // that text and 2.
                if (moreCount != null && moreCount > 2) {
                    formattedLocation = locationContext.getString(R.string.x_and_x_more, formattedLocation, moreCount - 2);
                }

                locationText = formattedLocation;
            }
            }

            // TextUtils.isEmpty treats null as empty, so without a query both views end up gone.
            showPriceView = !TextUtils.isEmpty(priceText);
            showLocationView = !TextUtils.isEmpty(locationText);
            // Mask 0xa is bits 2 and 8 only; a Query change alone leaves the marker and title
            // untouched.
            if ((flags & 0xaL) != 0L) {
                if (saved != null) {
                    isUnsupported = saved.getCurrentlySupported();
                    savedSearchTitle = saved.getTitle();
                }

                // Flips supported into unsupported; with a null saved search the value starts
                // false, so the marker is shown and the title cleared.
                isUnsupported ^= true;
            }
        }

        if ((flags & 0xbL) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, searchSummary);
            TextViewBindingAdapter.setText(this.locationView, locationText);
            ClassifiedBindings.setVisibleOrGone(this.locationView, showLocationView);
            TextViewBindingAdapter.setText(this.priceView, priceText);
            ClassifiedBindings.setVisibleOrGone(this.priceView, showPriceView);
        }

        if ((flags & 0xaL) != 0L) {
            ClassifiedBindings.setVisibleOrGone(this.unsupportedView, isUnsupported);
            TextViewBindingAdapter.setText(this.savedSearchTitleView, savedSearchTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 8 rather than OR-ing it, since bit 8 lies in both masks and already forces
            // every view to rebind.
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int fieldId, Object observable, int localFieldId) {
        // Only slot 0 with field id 0, the registered Query, marks a change; anything else reports
        // false.
        if (fieldId == 0) {
            Query query = (Query) observable;
            if (localFieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 37 routes to setSavedSearch; any other id except 120 returns false.
        if (37 == variableId) {
            this.setSavedSearch((SavedSearch) variable);
            return true;
        }
        if (120 == variableId) {
            SearchDependencies dependencies = (SearchDependencies) variable;
            return true;
        }

        return false;
    }

    @Override
    public final void setSavedSearch(SavedSearch savedSearch) {
        // The field is written before the lock; bit 2 then makes the next pass rebuild every view.
        this.savedSearch = savedSearch;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(37);
        this.requestRebind();
    }
}
