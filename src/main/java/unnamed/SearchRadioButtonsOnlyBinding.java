/*
 * Data binding for a radio-button row that wraps an included layout binding and keeps it in step
 * with a search query. Setting the query, or a change on it, marks bits in dirtyFlags.
 * executeBindings takes and clears those bits, then redoes only what they call for: whether the
 * row is shown and the public-sale value pushed into the included binding. An inverse listener
 * carries edits made in the included layout back to the query.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrinia.feature.classified.data.model.TransactionTypes;
import com.zenrinia.feature.search.criteria.data.model.Query;
import com.zenrinia.immoweb.R;

import java.util.List;

public final class SearchRadioButtonsOnlyBinding extends BaseBinding  {

    public static final IncludedLayouts includes = new IncludedLayouts(2);

    static {
        // The included layout is placed in bindings slot 1, which is why the constructor casts
        // index 1 to its binding.
        includes.setIncludes(0, new String[]{"layout_search_radiobuttonsonly"}, new int[]{1}, new int[]{R.layout.layout_search_radiobuttonsonly});
    }
    public final LinearLayoutCompat radioGroup;
    /**
     * The inverse listener last attached to the included binding; null until the first full
     * rebind, then passed as the old listener when that rebind swaps it.
     */
    public PropertyChangedInverseListener boundCallback;
    // Writes the public-sale choice of the included layout back into the query
    public final PropertyChangedInverseListener publicSaleCallback = new PropertyChangedInverseListener(7) {
        @Override
        public final void onChange() {
            Boolean publicSale = SearchRadioButtonsOnlyBinding.this.filterPropertyNatureSingular.publicSale;
            Query queryLocal = SearchRadioButtonsOnlyBinding.this.query;
            if (queryLocal != null) {
                queryLocal.setPublicSale(publicSale);
            }
        }
    };
    
    /**
     * Pending work bits: 0x1 query replaced or changed as a whole, 0x2 included binding changed,
     * 0x4, 0x8 and 0x10 query fields 88, 116 and 89, 0x20 full invalidation. The constructor
     * replaces the initial -1 through invalidateAll.
     */
    public long dirtyFlags = -1;

    public SearchRadioButtonsOnlyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, null));
    }

    private SearchRadioButtonsOnlyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LayoutSearchRadiobuttonsonlyBinding) bindings[1]);
        setContainedBinding(this.filterPropertyNatureSingular);
        this.radioGroup = (LinearLayoutCompat) bindings[0];
        this.radioGroup.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x20, which every mask in executeBindings includes, so the first pass
        // computes everything and attaches the inverse listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, dropping earlier bits, which is harmless because 0x20 alone
            // enables every branch of executeBindings.
            dirtyFlags = 0x20L;
        }
        filterPropertyNatureSingular.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so a rebind is reported even when this
        // binding's own bits are clear.
        if (filterPropertyNatureSingular.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 90 is accepted; any other id returns false and changes nothing.
        if (90 == variableId) {
            setQuery((Query) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setQuery(Query query) {
        // Registers the query in local slot 0, which is how its later property changes reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, query);
        this.query = query;
        synchronized(this) {
            // Bit 0x1 is in both recompute masks, so a new query refreshes both visibility and the
            // public-sale value.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(Object object, int localFieldId, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeQuery((Query) object, fieldId);
            case 1 :
                return onChangeFilterPropertyNatureSingular((LayoutSearchRadiobuttonsonlyBinding) object, fieldId);
        }
        // Unknown slots report no change.
        return false;
    }
    // Field id 0 stands for a change of the whole object
    private boolean onChangeQuery(Query Query, int fieldId) {
        // Each known field id sets its own bit and returns true so a rebind gets scheduled;
        // unknown ids return false and mark nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 88) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 116) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 89) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterPropertyNatureSingular(LayoutSearchRadiobuttonsonlyBinding FilterPropertyNatureSingular, int fieldId) {
        // Bit 0x2 lies outside both recompute masks, so this change only leads to
        // executeBindingsOn at the end of the pass.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change reported during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        final Query queryLocal = this.query;
        boolean queryIsPublicSale = false;
        Boolean queryPublicSale = null;

        // 0x3d is the union of 0x2d (full, query, fields 88 and 116), which drives visibility, and
        // 0x31 (full, query, field 89), which drives the public-sale value. Example: only field 89
        // changed gives 0x10, so only the public-sale value is re-read.
        if ((dirtyFlagsLocal & 0x3dL) != 0) {
            if ((dirtyFlagsLocal & 0x2dL) != 0) {
                    List<PropertyMainType> queryPropertyTypes;
                    List<TransactionTypes> queryTransactionTypes;
                    if (queryLocal != null) {
                        // read query.propertyTypes, query.transactionTypes
                        queryPropertyTypes = queryLocal.getPropertyTypes();
                        queryTransactionTypes = queryLocal.getTransactionTypes();
                    } else {
                        // A null query, a null list or an empty list passes null in place of that
                        // first element instead of throwing.
                        queryPropertyTypes = null;
                        queryTransactionTypes = null;
                    }

                    // read QueryFilters.hasPublicSale(query.propertyTypes.get(0), query.transactionTypes.get(0))
                    queryIsPublicSale = QueryFilters.hasPublicSale(queryPropertyTypes != null && !queryPropertyTypes.isEmpty() ? queryPropertyTypes.get(0) : null,
                            queryTransactionTypes != null && !queryTransactionTypes.isEmpty() ? queryTransactionTypes.get(0) : null);
            }
            if ((dirtyFlagsLocal & 0x31L) != 0 && queryLocal != null) {

                    // read query.publicSale
                    queryPublicSale = queryLocal.getPublicSale();
            }
        }
        // With a null query this pushes null into the included binding.
        if ((dirtyFlagsLocal & 0x31L) != 0) {
            filterPropertyNatureSingular.setPublicSale(queryPublicSale);
        }
        if ((dirtyFlagsLocal & 0x20L) != 0) {
            // Passes the previously bound listener with the new one so the old one is replaced;
            // boundCallback is updated only afterwards.
            ViewDataBinding.setBindingInverseListener(filterPropertyNatureSingular, this.boundCallback, SearchRadioButtonsOnlyBinding.this.publicSaleCallback);
        }
        if ((dirtyFlagsLocal & 0x2dL) != 0) {
            // When 0x2d is clear the view is left as it was, so the default false here is never
            // applied.
            ClassifiedBindings.setVisibleOrGone(this.radioGroup, queryIsPublicSale);
        }
        if ((dirtyFlagsLocal & 0x20L) != 0) {
            boundCallback = SearchRadioButtonsOnlyBinding.this.publicSaleCallback;
        }
        // Runs the included binding's own pending work after its inputs were set earlier in this
        // pass.
        executeBindingsOn(filterPropertyNatureSingular);
    }
}
