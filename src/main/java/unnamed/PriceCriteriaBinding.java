/*
 * Data binding for a minimum and maximum price form backed by a Query. A long of dirty bits
 * records what changed: 8 is a full rebind, 1 a new or wholly changed query, and 2 and 4 changes
 * to two single query fields. executeBindings takes the bits under the lock and refreshes only the
 * views each bit affects. Typing in either price field runs an inverse listener that parses the
 * text into the query. The query's prices flow back out as text and decide whether the label is
 * visible, which it is when the minimum is greater than the maximum.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.zenrinia.feature.search.criteria.data.model.Query;
import com.zenrinia.immoweb.R;

public final class PriceCriteriaBinding extends AbstractPriceCriteriaBinding {
    /**
     * Maps layout ids of views that have no binding expression to their slot in the bindings
     * array. Only the label, at slot 6, is listed.
     */
    public static final SparseIntArray ID_TO_INDEX;
    public final InverseBindingListener maxPriceListener;
    public final InverseBindingListener minPriceListener;
    public final MaterialTextView minPriceLabel;
    public long dirtyFlags;

    static {
        SparseIntArray i2p = new SparseIntArray();
        ID_TO_INDEX = i2p;
        i2p.put(R.id.textview_search_minpricelabel, 6);
    }

    public PriceCriteriaBinding(DataBindingComponent component, View view) {
        // mapBindings collects the layout's 7 views into an array indexed by slot, and the private
        // constructor unpacks that array.
        this(component, view, mapBindings(component, view, 7, null, ID_TO_INDEX));
    }

    private PriceCriteriaBinding(DataBindingComponent component, View view, Object[] mapBindings) {
        // Slots 4, 2, 3 and 1 are passed, in that order, to the superclass. Slot 0 is the root
        // view and slot 5 the label kept here.
        super(component, view, (TextInputEditText) mapBindings[4], (TextInputEditText) mapBindings[2], (TextInputLayout) mapBindings[3], (TextInputLayout) mapBindings[1]);
        this.maxPriceListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                AbstractPriceCriteriaBinding binding = PriceCriteriaBinding.this;
                String m = TextViewBindingAdapter.getTextString(binding.maxPrice);
                Query query = binding.query;
                // With no query bound, the edit is dropped. Otherwise the parsed maximum is
                // written back to the query.
                if (query != null) {
                    QueryFilters.parseDigitsOrNull(m);
                    query.setMaxPrice(QueryFilters.parseDigitsOrNull(m));
                }
            }
        };
        this.minPriceListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                AbstractPriceCriteriaBinding binding = PriceCriteriaBinding.this;
                String m = TextViewBindingAdapter.getTextString(binding.minPriceField);
                Query query = binding.query;
                // This is the same as the maximum listener, but it reads the minimum field and
                // writes the minimum price.
                if (query != null) {
                    QueryFilters.parseDigitsOrNull(m);
                    query.setMinPrice(QueryFilters.parseDigitsOrNull(m));
                }
            }
        };
        // -1 sets every dirty bit, and invalidateAll at the end of the constructor then narrows
        // them to the full-rebind bit.
        this.dirtyFlags = -1L;
        MaterialTextView materialTextView = (MaterialTextView) mapBindings[6];

        this.maxPrice.setTag(null);
        this.minPriceField.setTag(null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);

        this.minPriceLabel = (MaterialTextView) mapBindings[5];
        this.minPriceLabel.setTag(null);

        this.minPrice.setTag(null);
        this.priceTextField.setTag(null);
        setRootTag(view);
        // Marks a full rebind and requests the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        String numPlaces;
        boolean minAboveMax;
        String maxText = null;
        // Copying and clearing under the lock keeps any change flagged during this pass for the
        // next pass instead of losing it.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Query query = this.query;
        // The currency symbol is fetched only on a full rebind, because only the suffix texts set
        // in that pass use it.
        if ((dirty & 8) != 0) {
            numPlaces = DateFormats.getCurrencySymbol();
        } else {
            numPlaces = null;
        }
        String stringOrNull2 = null;
        // Mask 15 covers every bit. Mask 11 (query, field 74 or full rebind) drives the minimum
        // text, and mask 13 (query, field 57 or full rebind) drives the maximum text. For example,
        // dirty = 2 refreshes only the minimum text and the label.
        if ((dirty & 15) != 0) {
            Integer minPrice = null;
            Integer maxPrice = null;
            if (query != null) {
                minPrice = query.getMinPrice();
                maxPrice = query.getMaxPrice();
            }
            String stringOrNull;
            if ((dirty & 11) != 0) {
                stringOrNull = QueryFilters.toStringOrNull(minPrice);
            } else {
                stringOrNull = null;
            }
            if ((dirty & 13) != 0) {
                stringOrNull2 = QueryFilters.toStringOrNull(maxPrice);
            }
            minAboveMax = QueryFilters.isGreaterThan(minPrice, maxPrice);
            // The variable is reused: the maximum text moves to maxText, and stringOrNull2 then
            // holds the minimum text.
            maxText = stringOrNull2;
            stringOrNull2 = stringOrNull;
        } else {
            minAboveMax = false;
        }
        if ((8 & dirty) != 0) {
            // The 9-character limit and the text watchers carrying the inverse listeners are
            // attached only on a full rebind, not on every query change.
            TextViewBindingAdapter.setMaxLength(this.maxPrice, 9);
            TextViewBindingAdapter.setTextWatcher(this.maxPrice, null, null, null, this.maxPriceListener);
            TextViewBindingAdapter.setMaxLength(this.minPriceField, 9);
            TextViewBindingAdapter.setTextWatcher(this.minPriceField, null, null, null, this.minPriceListener);
            this.minPrice.setSuffixText(numPlaces);
            this.priceTextField.setSuffixText(numPlaces);
        }
        if ((dirty & 13) != 0) {
            TextViewBindingAdapter.setText(this.maxPrice, maxText);
        }
        if ((dirty & 11) != 0) {
            TextViewBindingAdapter.setText(this.minPriceField, stringOrNull2);
        }
        if ((dirty & 15) != 0) {
            // The label's visibility is refreshed on any dirty bit, because it depends on both
            // prices.
            ClassifiedBindings.setVisibleOrGone(this.minPriceLabel, minAboveMax);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assignment replaces the bits instead of OR-ing them. No pending change is lost,
            // because bit 8 is part of every mask.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(Object object, int localFieldId, int fieldId) {
        // Only local field 0, the query registered in setQuery, is observed.
        if (localFieldId != 0) {
            return false;
        }
        Query query = (Query) object;
        // Field 0 sets bit 1, the same bit as a new query. Fields 74 and 57 set bits 2 and 4. Any
        // other field is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 74) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId != 57) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 90, the query, is accepted.
        if (90 != variableId) {
            return false;
        }
        setQuery((Query) variable);
        return true;
    }

    @Override
    public final void setQuery(Query query) {
        // Registering under local id 0 routes the query's change events to onFieldChange. The
        // query is then stored, bit 1 is set and a rebind is requested.
        updateRegistration(0, query);
        this.query = query;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(90);
        requestRebind();
    }
}
