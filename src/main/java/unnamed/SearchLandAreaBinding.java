/*
 * Data binding between a search Query and two numeric text fields for the minimum and maximum land
 * surface. Edits in either field go back into the query through the inverse listeners. Query
 * changes set bits in dirtyFlags through onFieldChange or setQuery. executeBindings takes and
 * clears those bits under the lock and updates only the views whose bits are set. Bit 0x20 marks
 * the one-time setup of max lengths and text watchers, and invalidateAll sets it. The root's
 * visibility follows the first property and transaction types, and the label's follows a
 * comparison of the two surfaces.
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

public final class SearchLandAreaBinding extends AbstractSearchLandAreaBinding {
    /**
     * Maps the layout ids of views that have no bindings to their slots; slots 4 to 6 come from
     * here, and slots 0 to 3 hold the bound views.
     */
    public static final SparseIntArray viewIds;
    /**
     * Inverse binding for the max field: typed text is written into the query as the value
     * parseDigitsOrNull returns for it.
     */
    public final InverseBindingListener maxLandSurfaceUpdater = new InverseBindingListener() {
        @Override
        public void onChange() {
            AbstractSearchLandAreaBinding binding = SearchLandAreaBinding.this;
            String text = TextViewBindingAdapter.getTextString(binding.maxLandSurfaceInput);
            Query query = binding.query;
            // If no query is bound, the edit is not stored anywhere.
            if (query != null) {
                QueryFilters.parseDigitsOrNull(text);
                query.setMaxLandSurface(QueryFilters.parseDigitsOrNull(text));
            }
        }
    };
    public final InverseBindingListener minLandSurfaceUpdater = new InverseBindingListener() {
        @Override
        public void onChange() {
            AbstractSearchLandAreaBinding binding = SearchLandAreaBinding.this;
            String text = TextViewBindingAdapter.getTextString(binding.minLandSurfaceInput);
            Query query = binding.query;
            if (query != null) {
                QueryFilters.parseDigitsOrNull(text);
                query.setMinLandSurface(QueryFilters.parseDigitsOrNull(text));
            }
        }
    };
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x20. Bits
     * 0x1 to 0x10 follow the query and its fields.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final MaterialTextView landAreaLabel;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.textview_search_minlandarealabel, 4);
        viewIds.put(R.id.textinputlayout_search_minlandarea, 5);
        viewIds.put(R.id.textinputlayout_search_maxlandarea, 6);
    }

    public SearchLandAreaBinding(DataBindingComponent bindingComponent, View view) {
        // Seven binding slots are read from the view tree, and viewIds supplies the slots of views
        // found only by id.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, viewIds));
    }

    private SearchLandAreaBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextInputEditText) bindings[2], (TextInputEditText) bindings[1]);

        // Tags are needed only to find views during mapBindings, so they are cleared afterwards.
        maxLandSurfaceInput.setTag(null);
        minLandSurfaceInput.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.landAreaLabel = (MaterialTextView) bindings[3];
        this.landAreaLabel.setTag(null);

        setRootTag(view);
        // Schedules the first full bind, which is the pass that installs the text watchers.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The snapshot and the reset happen together under the lock, so a change flagged during
        // the update is kept for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        boolean visible = false;
        Query query = this.query;
        String maxLandSurfaceText = null;
        String minLandSurfaceText = null;
        boolean shouldShowLandArea = false;

        // Example: field 54 sets 0x10, which passes 0x39 and 0x31 but not 0x29 or 0x27. So the max
        // text and the label are recomputed, while the min text and the root's visibility stay as
        // they are.
        if ((dirtyFlags & 0x3fL) != 0L) {
            if ((dirtyFlags & 0x39L) != 0L) {
                Integer maxLandSurface = null;
                Integer minLandSurface = null;

                if (query != null) {
                    maxLandSurface = query.getMaxLandSurface();
                    minLandSurface = query.getMinLandSurface();
                }
                if ((dirtyFlags & 0x31L) != 0L) {
                    maxLandSurfaceText = QueryFilters.toStringOrNull(maxLandSurface);
                }
                if ((dirtyFlags & 0x29L) != 0L) {
                    minLandSurfaceText = QueryFilters.toStringOrNull(minLandSurface);
                }
                // The label is shown only when isGreaterThan(minLandSurface, maxLandSurface)
                // returns true; null surfaces, including those from a null query, are passed on
                // unchanged.
                shouldShowLandArea = QueryFilters.isGreaterThan(minLandSurface, maxLandSurface);
            }
            // 0x27 combines the whole-query bit, the bits for fields 88 and 116, and the setup
            // bit.
            if ((dirtyFlags & 0x27L) != 0L) {
                List<PropertyMainType> propertyTypes = null;
                List<TransactionTypes> transactionTypes = null;

                if (query != null) {
                    propertyTypes = query.getPropertyTypes();
                    transactionTypes = query.getTransactionTypes();
                }
                // Only the first element is used. An empty list counts as none.
                PropertyMainType propertyType = propertyTypes != null && !propertyTypes.isEmpty() ? propertyTypes.get(0) : null;
                TransactionTypes transaction = transactionTypes != null && !transactionTypes.isEmpty() ? transactionTypes.get(0) : null;
                // The root is shown only when hasLandSurface accepts this pair of property and
                // transaction types.
                visible = QueryFilters.hasLandSurface(propertyType, transaction);
            }
        }

        if ((dirtyFlags & 0x20L) != 0L) {
            // Runs only on a full invalidation. It caps both fields at 9 characters and attaches
            // the inverse listeners, and even 999999999, the largest 9-digit value, fits in an
            // int.
            TextViewBindingAdapter.setMaxLength(maxLandSurfaceInput, 9);
            TextViewBindingAdapter.setTextWatcher(maxLandSurfaceInput, null, null, null, maxLandSurfaceUpdater);
            TextViewBindingAdapter.setMaxLength(minLandSurfaceInput, 9);
            TextViewBindingAdapter.setTextWatcher(minLandSurfaceInput, null, null, null, minLandSurfaceUpdater);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            TextViewBindingAdapter.setText(maxLandSurfaceInput, maxLandSurfaceText);
        }
        if ((dirtyFlags & 0x29L) != 0L) {
            TextViewBindingAdapter.setText(minLandSurfaceInput, minLandSurfaceText);
        }
        if ((dirtyFlags & 0x27L) != 0L) {
            ClassifiedBindings.setVisibleOrGone(rootLayout, visible);
        }
        if ((dirtyFlags & 0x39L) != 0L) {
            ClassifiedBindings.setVisibleOrGone(landAreaLabel, shouldShowLandArea);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment replaces the flags instead of adding to them. Only the setup bit is
            // left, but 0x20 lies inside every mask, so every view is refreshed.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(Object object, int index, int fieldId) {
        // Only slot 0, the registered query, is observed here.
        if (index != 0) {
            return false;
        }

        Query query = (Query) object;

        // Field id 0 stands for a change to the whole query and sets 0x1, which every mask
        // includes.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        // Ids 88 and 116 affect only the root's visibility through 0x27. Id 71 affects the min
        // text and the label, and id 54 affects the max text and the label.
        if (fieldId == 88) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == 116) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == 71) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == 54) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        // Other field ids do not affect this layout, so they are reported as not handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean handled = true;
        // Variable id 90 is the query, and any other id is not handled.
        if (90 == variableId) {
            Query query = (Query) object;
            setQuery(query);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setQuery(Query query) {
        // Registers the new query in slot 0 so that its field changes reach onFieldChange.
        updateRegistration(0, query);
        this.query = query;
        synchronized (this) {
            // 0x1 is in every mask, so the next pass refreshes all views that depend on the query
            // but skips the one-time setup.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        requestRebind();
    }
}
