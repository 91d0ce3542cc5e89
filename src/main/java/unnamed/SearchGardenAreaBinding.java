/*
 * Data binding for the garden area search field. It shows the query's minimum garden surface in an
 * edit text, writes typed digits back into the query, and shows or hides the whole layout from the
 * query's first property type and first transaction type. setQuery, onFieldChange and
 * invalidateAll record changes as bits in dirtyFlags, and executeBindings reads and clears them in
 * one pass. Bit 1 marks a new or wholly changed query, bits 2, 4 and 8 mark single query
 * properties, and bit 16 triggers the one-time setup of the edit text.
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
import com.zenrinia.feature.classified.data.model.TransactionTypes;
import com.zenrinia.feature.search.criteria.data.model.Query;

import java.util.List;

public final class SearchGardenAreaBinding extends SearchGardenAreaBindingBase {
    /**
     * Maps the label and layout view ids to binding slots 2 and 3; the constructor reads slots 0
     * and 1 as the root layout and the edit text.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    public final BindingListener gardenAreaListener;
    // Bit set of bindings that still have to be executed.
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    // Writes edits of the garden area field back into the query.
    public final class BindingListener implements InverseBindingListener {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(SearchGardenAreaBinding.this.gardenAreaEditText);
            Query query = SearchGardenAreaBinding.this.query;
            // With no query there is nowhere to write, so the edit is dropped.
            if (query != null) {
                QueryFilters.parseDigitsOrNull(text);
                query.setMinGardenSurface(QueryFilters.parseDigitsOrNull(text));
            }
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.textView_search_gardenarea, 2);
        sparseIntArray.put(R.id.textinputlayout_search_gardenarea, 3);
    }

    public SearchGardenAreaBinding(DataBindingComponent dataBindingComponent, View view) {
        // The 4 is the number of binding slots to collect, slots 0 to 3.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, null, VIEWS_WITH_IDS));
    }

    private SearchGardenAreaBinding(DataBindingComponent dataBindingComponent, View view, Object[] objectArr) {
        super(dataBindingComponent, view, (TextInputEditText) objectArr[1]);
        this.gardenAreaListener = new BindingListener();
        // Starts with every bit set, but invalidateAll below replaces this with 16.
        this.dirtyFlags = -1;
        this.gardenAreaEditText.setTag(null);
        this.rootLayout = (ConstraintLayout) objectArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        boolean visible = false;
        long dirtyFlags;
        String minGardenSurface = null;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so changes made while bindings run
            // stay set for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Query query = this.query;
        // 31 is bits 1, 2, 4, 8 and 16; values are computed only when one of them is set.
        if ((dirtyFlags & 31) != 0) {
            // 25 is bits 1, 8 and 16, so the text is recomputed for a new query, a change to
            // property 68, or a full invalidation.
            if ((dirtyFlags & 25) != 0) {
                minGardenSurface = QueryFilters.toStringOrNull(query != null ? query.getMinGardenSurface() : null);
            }
            // 23 is bits 1, 2, 4 and 16, so a change to property 68 alone leaves the visibility
            // untouched.
            if ((dirtyFlags & 23) != 0) {
                List<TransactionTypes> transactionTypes;
                List<PropertyMainType> propertyTypes;
                if (query != null) {
                    propertyTypes = query.getPropertyTypes();
                    transactionTypes = query.getTransactionTypes();
                } else {
                    transactionTypes = null;
                    propertyTypes = null;
                }
                // Only the first entry of each list is checked. An empty list counts as none.
                visible = QueryFilters.hasGardenSurface(propertyTypes != null && !propertyTypes.isEmpty() ? propertyTypes.get(0) : null,
                        transactionTypes != null && !transactionTypes.isEmpty() ? transactionTypes.get(0) : null);
            }
        }
        // Only invalidateAll sets bit 16, so the 9-character limit and the text watcher are
        // installed on a full rebind, which the constructor always requests.
        if ((dirtyFlags & 16) != 0) {
            TextViewBindingAdapter.setMaxLength(this.gardenAreaEditText, 9);
            TextViewBindingAdapter.setTextWatcher(this.gardenAreaEditText, null, null, null, gardenAreaListener);
        }
        if ((dirtyFlags & 25) != 0) {
            // Passes null text through when there is no query or no value.
            TextViewBindingAdapter.setText(this.gardenAreaEditText, minGardenSurface);
        }
        if ((dirtyFlags & 23) != 0) {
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
            // Overwrites rather than ORs the flags; 16 alone is enough, because the masks 25, 23
            // and 31 all contain it.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(Object object, int localFieldId, int fieldId) {
        if (localFieldId == 0) {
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
            } else if (fieldId != 68) {
                // Any other property id returns false, so no rebind is requested.
                return false;
            } else {
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 90 is the query's variable id; setQuery also passes it to notifyPropertyChanged.
        if (90 == variableId) {
            setQuery((Query) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setQuery(Query query) {
        // Registers the query as observed field 0, so its property changes reach onFieldChange.
        updateRegistration(0, query);
        this.query = query;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(90);
        requestRebind();
    }
}
