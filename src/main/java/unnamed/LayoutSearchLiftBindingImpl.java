/*
 * Binds a Query's lift option to an included radio-button binding, and shows the root row only for
 * property and transaction types that QueryFilters.hasLift accepts. setQuery registers the query
 * in slot 0, and onFieldChange turns its field changes into dirty bits. executeBindings reads and
 * clears those bits under the lock, pushes the lift value into the included binding and toggles
 * visibility. In the other direction, liftListener is attached on the first full bind and copies
 * the included binding's searchOption back into the query. Pending work and invalidation are
 * passed on to the included binding, whose own bindings run at the end of each pass.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.zenrinia.immoweb.R;

import com.zenrinia.feature.classified.data.model.TransactionTypes;
import com.zenrinia.feature.search.criteria.data.model.Query;

import java.util.List;

public final class LayoutSearchLiftBindingImpl extends QueryBindingBase {
    /**
     * Sized 2, matching the two slots mapBindings fills: the root and the included binding.
     */
    public static final IncludedLayouts sIncludes2 = new IncludedLayouts(2);
    public final LinearLayoutCompat mboundView0;
    /**
     * Holds the listener attached on the previous full bind, or null before the first one, so
     * setBindingInverseListener can replace it with liftListener.
     */
    public PropertyChangedInverseListener oldCallback3;
    public final PropertyChangedInverseListener liftListener = new PropertyChangedInverseListener(7) {

        @Override
        public final void onChange() {
            // A null searchOption is written as is, so the query's lift becomes null rather than
            // false.
            Boolean lift = LayoutSearchLiftBindingImpl.this.listener.searchOption;
            Query query = LayoutSearchLiftBindingImpl.this.query;
            // Without a query the choice from the radio buttons is not stored anywhere.
            if (query != null) {
                query.setLift(lift);
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 32.
     */
    public long mDirtyFlags = -1;

    static {
        // The root layout includes the radio buttons layout at binding index 1.
        sIncludes2.setIncludes(0, new String[]{"layout_search_radiobuttonsdm"}, new int[]{1}, new int[]{R.layout.layout_search_radiobuttonsdm});
    }

    @Override
    public final boolean onFieldChange(Object object, int localFieldId, int fieldId) {
        // Local field 0 is the query registered in setQuery; local field 1 carries the included
        // binding, where only its field 0 counts.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            RadioButtonsBinding radioButtonsBinding = (RadioButtonsBinding) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                // Bit 2 is outside masks 61, 45, 49 and 32, so such a change only leads to
                // executeBindingsOn at the end of executeBindings.
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 0) {
            // Bit 1 is in every mask of executeBindings, so a whole-query change refreshes both
            // the lift value and the visibility.
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 88) {
            // Fields 88 and 116 feed only visibility (mask 45); field 42 feeds only the lift value
            // (mask 49).
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 116) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId != 42) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Also returns true while the included binding has unflushed changes, even when this
        // binding's own bits are clear.
        if (this.listener.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 32 marks the first full bind and forces the listener to be attached in c().
            this.mDirtyFlags = 32;
        }
        this.listener.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 90 (query) is accepted; other ids are rejected so callers can try
        // another binding.
        if (90 != variableId) {
            return false;
        }
        setQuery((Query) variable);
        return true;
    }

    public LayoutSearchLiftBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, sIncludes2, null));
    }

    // bindings[0] is the root layout, bindings[1] the included radio buttons binding.
    private LayoutSearchLiftBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (RadioButtonsBinding) bindings[1]);
        // Registers this binding as the included binding's container so its changes reach this
        // one.
        setContainedBinding(this.listener);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        boolean showLift;
        Boolean lift;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Query query = this.query;
        // Mask 61 is 1|4|8|16|32; mask 45 (1|4|8|32) drives visibility, mask 49 (1|16|32) drives
        // the lift value.
        if ((61 & flags) != 0) {
            Boolean queryLift = null;
            if ((45 & flags) != 0) {
                PropertyMainType firstPropertyType = null;
                // With no query both lists stay null, so hasLift receives two nulls.
                List<PropertyMainType> propertyTypes = (query == null || query == null) ? null : query.getPropertyTypes();
                TransactionTypes firstTransactionType = null;
                List<TransactionTypes> transactionTypes = (query == null || query == null) ? null : query.getTransactionTypes();
                if (propertyTypes != null && !propertyTypes.isEmpty()) {
                    // Only the first property type and transaction type are used; an empty list
                    // counts as none.
                    firstPropertyType = propertyTypes.get(0);
                }
                if (transactionTypes != null && !transactionTypes.isEmpty()) {
                    firstTransactionType = transactionTypes.get(0);
                }
                showLift = QueryFilters.hasLift(firstPropertyType, firstTransactionType);
            } else {
                showLift = false;
            }
            if (!((49 & flags) == 0 || query == null)) {
                queryLift = query.getLift();
            }
            lift = queryLift;
        } else {
            showLift = false;
            lift = null;
        }
        // Example: after a field 42 change the flags are 16; 61 & 16 passes, 45 & 16 is 0 so the
        // row's visibility is left as is, and 49 & 16 reads getLift and pushes it here.
        if ((49 & flags) != 0) {
            this.listener.setSearchOption(lift);
        }
        if ((32 & flags) != 0) {
            // Swaps the lift listener in only on a full bind; oldCallback3 is updated afterwards
            // so the old one can be removed.
            setBindingInverseListener(this.listener, this.oldCallback3, this.liftListener);
        }
        if ((45 & flags) != 0) {
            ClassifiedBindings.setVisibleOrGone(this.mboundView0, showLift);
        }
        if ((flags & 32) != 0) {
            this.oldCallback3 = this.liftListener;
        }
        // Runs the included binding's pending bindings after this one has pushed its value.
        executeBindingsOn(this.listener);
    }

    @Override
    public final void setQuery(Query query) {
        // Starts observing the new query as field 0 before it is stored.
        updateRegistration(0, query);
        this.query = query;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 90 is the variable id setVariable accepts, so observers of this binding learn that the
        // query changed.
        notifyPropertyChanged(90);
        requestRebind();
    }
}
