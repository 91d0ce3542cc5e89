/*
 * Data binding for a search filter section with a terrace area input. executeBindings reads the
 * bound Query and, by dirty bit, fills the input with the minimum terrace surface. It also shows
 * or hides the root layout from the first property and transaction type. Edits flow back through
 * terraceCallback. setQuery and onFieldChange set dirty bits; invalidateAll also installs the max
 * length and watcher.
 */
package unnamed;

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

public final class SearchFilterBinding extends SearchFilterBindingBase {
    /**
     * Puts two view ids at slots 2 and 3 of the four-slot mapBindings array; slots 0 and 1 are the
     * root layout and the terrace input.
     */
    public static final SparseIntArray sViewsWithIds;
    public final InverseBindingListener terraceCallback;
    /**
     * Bit 1 is the query or its field 0; bits 2, 4 and 8 are fields 88, 116 and 78; bit 16 is full
     * invalidation.
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    public SearchFilterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private SearchFilterBinding(DataBindingComponent bindingComponent, View root, Object[] objArrMapBindings) {
        super(bindingComponent, root, (TextInputEditText) objArrMapBindings[1]);
        // Writes the edited terrace area back into the query.
        this.terraceCallback = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String terraceArea = TextViewBindingAdapter.getTextString(SearchFilterBinding.this.terraceInput);
                Query query = SearchFilterBinding.this.query;
                // The text passes through parseDigitsOrNull before it is stored as the minimum
                // terrace surface; with no query the edit is dropped.
                if (query != null) {
                    QueryFilters.parseDigitsOrNull(terraceArea);
                    query.setMinTerraceSurface(QueryFilters.parseDigitsOrNull(terraceArea));
                }
            }
        };
        this.dirtyFlags = -1L;
        MaterialTextView materialTextView = (MaterialTextView) objArrMapBindings[2];
        TextInputLayout textInputLayout = (TextInputLayout) objArrMapBindings[3];
        this.terraceInput.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArrMapBindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(root);
        // Replaces the -1 above with 16, which falls inside masks 31, 25 and 23, so the first
        // binding pass runs every branch.
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.appCompatTextView5, 2);
        sparseIntArray.put(R.id.textinputlayout_search_terracearea, 3);
    }

    @Override
    public final void executeBindings() {
        boolean visible;
        long flags;
        String stringOrNull;
        // Reads and clears the flags under the lock, so bits set during binding wait for the next
        // pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Query query = this.query;
        List<TransactionTypes> transactionTypes = null;
        // Mask 25 (bits 1, 8, 16) drives the text and 23 (bits 1, 2, 4, 16) drives visibility;
        // after setQuery only bit 1 is set, so both refresh but the step below is skipped.
        if ((31 & flags) != 0) {
            if ((flags & 25) != 0) {
                stringOrNull = QueryFilters.toStringOrNull(query != null ? query.getMinTerraceSurface() : null);
            } else {
                stringOrNull = null;
            }
            if ((flags & 23) != 0) {
                List<PropertyMainType> propertyTypes = query != null ? query.getPropertyTypes() : null;
                if (query != null) {
                    transactionTypes = query.getTransactionTypes();
                }
                // Uses only the first property and transaction type; an empty list counts as none.
                visible = QueryFilters.hasTerraceSurface(propertyTypes != null && !propertyTypes.isEmpty() ? propertyTypes.get(0) : null, transactionTypes != null && !transactionTypes.isEmpty() ? transactionTypes.get(0) : null);
            } else {
                visible = false;
            }
        } else {
            visible = false;
            stringOrNull = null;
        }
        // Only bit 16 installs the 9-character limit and the watcher, so they are set once per
        // invalidateAll.
        if ((flags & 16) != 0) {
            TextViewBindingAdapter.setMaxLength(this.terraceInput, 9);
            TextViewBindingAdapter.setTextWatcher(this.terraceInput, null, null, null, this.terraceCallback);
        }
        if ((25 & flags) != 0) {
            TextViewBindingAdapter.setText(this.terraceInput, stringOrNull);
        }
        if ((flags & 23) != 0) {
            ClassifiedBindings.setVisibleOrGone(this.rootLayout, visible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, since 16 already makes every branch run.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(Object object, int localFieldId, int fieldId) {
        // Only local field 0, the registered query, is tracked; each known field id sets its own
        // bit and returns true.
        if (localFieldId != 0) {
            return false;
        }
        Query query = (Query) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 88) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 116) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (fieldId != 78) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 90 is accepted, and its value must be a Query, or the cast throws.
        if (90 != variableId) {
            return false;
        }
        setQuery((Query) variable);
        return true;
    }

    @Override
    public final void setQuery(Query query) {
        // Registers the query as local field 0 so its changes reach onFieldChange, then marks bit
        // 1 and requests a rebind.
        updateRegistration(0, query);
        this.query = query;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(90);
        requestRebind();
    }
}
