/*
 * Data binding for a search criteria layout whose minimum and maximum bedroom inputs are bound two
 * ways to a Query. setQuery and onFieldChange set bits in dirtyFlags, and invalidateAll sets the
 * full-refresh bit. executeBindings takes and clears those bits and updates only the views whose
 * masks they hit. The two InverseBindingListener fields carry edits in the inputs back into the
 * query.
 */
package unnamed;

import android.text.InputType;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zenrinia.immoweb.R;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.zenrinia.feature.classified.data.model.TransactionTypes;
import com.zenrinia.feature.search.criteria.data.model.Query;

import java.util.List;

public final class SearchCriteriaBinding extends SearchCriteriaBindingBase {
    /**
     * Maps view ids to slots 4 to 6 of the 7-slot array that mapBindings fills; slots 0 to 3 are
     * the views the private constructor reads.
     */
    public static final SparseIntArray VIEW_INDEX_MAP;

    static {
        VIEW_INDEX_MAP = new SparseIntArray();
        VIEW_INDEX_MAP.put(R.id.textView_search_minBdLabel, 4);
        VIEW_INDEX_MAP.put(R.id.textInputLayout_search_minBd, 5);
        VIEW_INDEX_MAP.put(R.id.textInputLayout_search_maxBd, 6);
    }

    public final ConstraintLayout rootLayout;

    public final MaterialTextView bedroomsLabel;

    /**
     * Passes parseDigitsOrNull's result for the max input's current text to setMaxBedroomCount;
     * with no query set, the edit is dropped.
     */
    public final InverseBindingListener maxBedroomWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            final Integer maxBedroomCount;
            final String maxBedroomString;
            final Query query;

            maxBedroomString = TextViewBindingAdapter.getTextString(maxBedroomInput);

            query = SearchCriteriaBinding.this.query;
            if(null != query) {
                QueryFilters.parseDigitsOrNull(maxBedroomString);

                maxBedroomCount = QueryFilters.parseDigitsOrNull(maxBedroomString);
                query.setMaxBedroomCount(maxBedroomCount);
            }
        }
    };
    /**
     * Same for the minimum input and setMinBedroomCount.
     */
    public final InverseBindingListener minBedroomWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            final String minBedroomString;
            final Query query;

            minBedroomString = TextViewBindingAdapter.getTextString(minBedroomInput);

            query = SearchCriteriaBinding.this.query;
            if(null != query) {
                QueryFilters.parseDigitsOrNull(minBedroomString);
                query.setMinBedroomCount(QueryFilters.parseDigitsOrNull(minBedroomString));
            }

        }
    };

    /**
     * Bits: 0x01 means the query was replaced or its subfield 0 changed; 0x02, 0x04, 0x08 and 0x10
     * mark subfields 0x58, 0x74, 0x41 and 0x30; 0x20 is a full refresh from invalidateAll. Starts
     * at -1, with all bits set, until the constructor's invalidateAll replaces it with 0x20.
     */
    public long dirtyFlags = -1L;

    public SearchCriteriaBinding(DataBindingComponent bindingContext, View root) {
        this(bindingContext, root, mapBindings(bindingContext, root, 7, null, VIEW_INDEX_MAP));
    }

    private SearchCriteriaBinding(DataBindingComponent bindingContext, View root, Object[] bindings) {
        // Slots 2 and 1 hold the two TextInputEditText views handed to the base binding.
        super(bindingContext, root, (TextInputEditText) bindings[2], (TextInputEditText) bindings[1]);

        this.maxBedroomInput.setTag(null);
        this.minBedroomInput.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.bedroomsLabel = (MaterialTextView) bindings[3];
        this.bedroomsLabel.setTag(null);

        this.setRootTag(root);
        // Schedules a first pass with the 0x20 bit, which hits every mask in executeBindings.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        final Query query;
        String maxBedroomCountString;
        String minBedroomCountString;
        boolean hasBedroomFilter = false;
        boolean bedroomFilterCountsMismatch;

        // The flags are taken and zeroed under the lock, so a change arriving during this pass
        // marks the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        query = this.query;

        if((dirtyFlags & 0x3f) != 0) {
            // 0x39 is 0x01|0x08|0x10|0x20, so both counts are read when the query, either count or
            // the full-refresh bit changed. 0x29 drops the max bit and 0x31 the min bit. A change
            // of subfield 0x41 alone (0x08) therefore rewrites only the min input and the label.
            if((dirtyFlags & 0x39) != 0) {
                final Integer minValue, maxValue;
                if(query != null) {
                    minValue = query.getMinBedroomCount();
                    maxValue = query.getMaxBedroomCount();
                }
                else {
                    maxValue = null;
                    minValue = null;
                }

                minBedroomCountString = (dirtyFlags & 0x29) != 0L
                    ? QueryFilters.toStringOrNull(minValue)
                    : null;

                bedroomFilterCountsMismatch = QueryFilters.isGreaterThan(minValue, maxValue);

                maxBedroomCountString = ((dirtyFlags & 0x31) != 0L
                    ? QueryFilters.toStringOrNull(maxValue)
                    : null);
            }
            else {
                minBedroomCountString = null;
                maxBedroomCountString = null;
                bedroomFilterCountsMismatch = false;
            }

            // 0x27 is 0x01|0x02|0x04|0x20, so the layout's visibility is recomputed when the
            // query, subfield 0x58 or 0x74, or a full refresh is flagged.
            if((dirtyFlags & 0x27) != 0L) {
                final List<TransactionTypes> transactionTypes;
                final List<PropertyMainType> propertyTypes;
                if(query != null) {
                    propertyTypes = query.getPropertyTypes();
                    transactionTypes = query.getTransactionTypes();
                }
                else {
                    transactionTypes = null;
                    propertyTypes = null;
                }
                // Only the first property and transaction type decide whether the bedroom filter
                // applies; an empty list counts as none.
                hasBedroomFilter = QueryFilters.hasBedroomFilter(
                    propertyTypes != null && !propertyTypes.isEmpty() ? propertyTypes.get(0) : null,
                    transactionTypes != null && !transactionTypes.isEmpty() ? transactionTypes.get(0) : null);
            }
        }
        else {
            minBedroomCountString = null;
            maxBedroomCountString = null;
            bedroomFilterCountsMismatch = false;
        }

        // Input types and text watchers are installed only on a full refresh, once per
        // invalidateAll rather than on every change.
        if((dirtyFlags & 0x20) != 0L) {
            this.maxBedroomInput.setInputType(InputType.TYPE_CLASS_NUMBER);
            TextViewBindingAdapter.setTextWatcher(this.maxBedroomInput, null, null, null, this.maxBedroomWatcher);

            this.minBedroomInput.setInputType(InputType.TYPE_CLASS_NUMBER);
            TextViewBindingAdapter
                .setTextWatcher(this.minBedroomInput, null, null, null, this.minBedroomWatcher);
        }

        if((dirtyFlags & 0x31) != 0L) {
            TextViewBindingAdapter.setText(this.maxBedroomInput, maxBedroomCountString);
        }

        if((dirtyFlags & 0x29) != 0L) {
            TextViewBindingAdapter.setText(this.minBedroomInput, minBedroomCountString);
        }

        if((dirtyFlags & 0x27) != 0L) {
            // The whole layout is shown only when QueryFilters.hasBedroomFilter accepts the first
            // types, and is gone otherwise.
            ClassifiedBindings.setVisibleOrGone(this.rootLayout, hasBedroomFilter);
        }

        if((dirtyFlags & 0x39) != 0L) {
            // The label is shown when QueryFilters.isGreaterThan(min, max) holds, and gone
            // otherwise.
            ClassifiedBindings.setVisibleOrGone(this.bedroomsLabel, bedroomFilterCountsMismatch);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so bits set before this call are replaced; 0x20 alone still
            // refreshes every view.
            this.dirtyFlags = 32L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(Object listener, int fieldId, int subfieldId) {
        // Field 0 is the query registered by setQuery. Its subfield id decides which dirty bit is
        // set, and an unknown id returns false with nothing marked.
        switch (fieldId) {
            case 0x00:
                final Query changedQuery = (Query) listener;

                if (subfieldId == 0x00) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x01;
                    }

                    return true;
                }

                if (subfieldId == 0x58) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x02;
                    }

                    return true;
                }

                if (subfieldId == 0x74) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x04;
                    }

                    return true;
                }

                if (subfieldId == 0x41) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x08;
                    }

                    return true;
                }
                if (subfieldId == 0x30) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10;
                    }

                    return true;
                }

                break;
        }

        return false;
    }


        @Override
        public final boolean setVariable(int variableId, Object value) {
            boolean returnValue = true;
            // 90 is the variable id for the query, the same id setQuery notifies.
            if (90 == variableId) {
                setQuery((Query) value);
            } else {
                returnValue = false;
            }
            return returnValue;

	    }

        @Override
        public final void setQuery(Query query) {
            // Registering the query as field 0 routes its property changes to onFieldChange. The
            // 0x01 bit then refreshes every count and visibility that depends on the query.
            this.updateRegistration(0, query);
            this.query = query;

            synchronized (this) {
                this.dirtyFlags |= 0x01L;
            }

            this.notifyPropertyChanged(90);
            this.requestRebind();
	    }

}
