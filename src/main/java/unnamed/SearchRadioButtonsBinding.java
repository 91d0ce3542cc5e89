/*
 * Data binding for a search layout that includes a radio buttons layout. It shows the root only
 * when the query's first property type and first transaction type allow a work space property, and
 * it binds that property both ways with the included binding's searchOption. setQuery,
 * onFieldChange and invalidateAll set bits in dirtyFlags, and setQuery and invalidateAll request a
 * rebind. executeBindings then clears the bits and does only the work that the set bits call for.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.zenrinia.immoweb.R;

import com.zenrinia.feature.classified.data.model.TransactionTypes;
import com.zenrinia.feature.search.criteria.data.model.Query;

import java.util.List;

public final class SearchRadioButtonsBinding extends QueryHolder {
    /**
     * Describes the one included layout, layout_search_radiobuttonsdm, which sits at binding index
     * 1 inside the view at index 0.
     */
    public static final IncludedLayouts includedLayouts;
    public PropertyChangedInverseListener boundListener;
    public final LinearLayoutCompat rootLayout;
    public final PropertyChangedInverseListener workSpaceListener;
    /**
     * Bit 1 means the query was replaced, 2 the included binding changed, 4, 8 and 16 query fields
     * 88, 116 and 124, and 32 a full rebind; access is guarded by this object's lock.
     */
    public long dirtyFlags;

    static {
        IncludedLayouts intangibleMethod = new IncludedLayouts(2);
        includedLayouts = intangibleMethod;
        intangibleMethod.setIncludes(0, new String[]{"layout_search_radiobuttonsdm"}, new int[]{1}, new int[]{R.layout.layout_search_radiobuttonsdm});
    }

    public SearchRadioButtonsBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, includedLayouts, null));
    }

    private SearchRadioButtonsBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (RadioButtonsBinding) bindings[1]);
        // Inverse direction: when the included binding reports a change, its searchOption is
        // written back to the query, if one is set.
        this.workSpaceListener = new PropertyChangedInverseListener(7) {
            @Override
            public final void onChange() {
                Boolean workSpaceProperty = SearchRadioButtonsBinding.this.source.searchOption;
                Query query = SearchRadioButtonsBinding.this.query;
                if (query != null) {
                    query.setWorkSpaceProperty(workSpaceProperty);
                }
            }
        };
        // Overwritten to 32 by invalidateAll at the end of this constructor.
        this.dirtyFlags = -1L;
        setContainedBinding(this.source);
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) bindings[0];
        this.rootLayout = linearLayoutCompat;
        linearLayoutCompat.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        boolean showLayout = false;
        Boolean workSpaceProperty;
        synchronized (this) {
            // Read and cleared together under the lock, so a change marked while bindings run is
            // kept for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Query query = this.query;
        // 49 is 32|16|1 and gates reading the work space property; 45 is 32|8|4|1 and gates the
        // visibility check; 61 is their union. For example, a field 124 change alone sets 16, so
        // only the property is refreshed.
        if ((61 & flags) != 0) {
            if ((49 & flags) != 0 && query != null) {
                workSpaceProperty = query.getWorkSpaceProperty();
            } else {
                workSpaceProperty = null;
            }
            if ((flags & 45) != 0) {
                List<PropertyMainType> list;
                List<TransactionTypes> list2;
                if (query != null) {
                    list = query.getPropertyTypes();
                    list2 = query.getTransactionTypes();
                } else {
                    list = null;
                    list2 = null;
                }
                // Only the first property type and transaction type are consulted; an empty list
                // counts as none.
                showLayout = QueryFilters.hasWorkSpaceProperty(list != null && !list.isEmpty() ? list.get(0) : null, list2 != null && !list2.isEmpty() ? list2.get(0) : null);
            }
        } else {
            workSpaceProperty = null;
        }
        if ((49 & flags) != 0) {
            this.source.setSearchOption(workSpaceProperty);
        }
        // The inverse listener is swapped in only on a full rebind, and boundListener is updated
        // afterwards, so the next swap passes the listener being replaced.
        if ((flags & 32) != 0) {
            setBindingInverseListener(this.source, this.boundListener, this.workSpaceListener);
        }
        if ((45 & flags) != 0) {
            ClassifiedBindings.setVisibleOrGone(this.rootLayout, showLayout);
        }
        if ((flags & 32) != 0) {
            this.boundListener = this.workSpaceListener;
        }
        // The included binding runs its own pending bindings last, after its searchOption has been
        // set.
        executeBindingsOn(this.source);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts.
        return this.source.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        this.source.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(Object object, int localFieldId, int fieldId) {
        // localFieldId 0 is the query registered in setQuery; any field id not listed returns
        // false and marks nothing.
        if (localFieldId != 0) {
            if (localFieldId == 1 && fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            }
        } else if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 88) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 116) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 124) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (90 == variableId) {
            setQuery((Query) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setQuery(Query query) {
        // Registers the new query in slot 0 so that its property changes reach onFieldChange, then
        // marks bit 1 and announces variable 90.
        updateRegistration(0, query);
        this.query = query;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(90);
        requestRebind();
    }
}
