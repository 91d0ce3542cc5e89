/*
 * Shows or hides a life-annuity choice from the bound Query and keeps that choice in sync with the
 * query in both directions. setQuery and onFieldChange set dirty bits. executeBindings reads the
 * query's first property type and first transaction type to decide visibility, pushes the
 * life-annuity value into the included radio-button binding, then runs that child's bindings. The
 * child's selection flows back through an inverse listener that writes it into the query, and
 * listeners are swapped only on a full rebind.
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

/**
 * Data binding for the life annuity option, which is shown only for sale listings of houses or
 * apartments.
 */
public final class LayoutSearchLifeannuityBindingImpl extends BaseBinding {

    /**
     * Describes one included layout inside root index 0, mapped to bindings slot 1.
     */
    public static final IncludedLayouts sIncludes;
    public long mDirtyFlags;
    public final LinearLayoutCompat mboundView0;

    public final PropertyChangedInverseListener lifeAnnuitySaleListener;
    /**
     * The listener attached on the last full rebind, passed to setBindingInverseListener so it can
     * be replaced.
     */
    public PropertyChangedInverseListener previousLifeAnnuitySaleListener;

    static {
        IncludedLayouts includes = new IncludedLayouts(2);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"layout_search_radiobuttonsonly"}, new int[]{1}, new int[]{R.layout.layout_search_radiobuttonsonly});
    }

    public LayoutSearchLifeannuityBindingImpl(DataBindingComponent component, View view) {
        // Index 0 is the root layout and index 1 is the included radio button binding.
        this(component, view, mapBindings(component, view, 2, sIncludes, null));
    }

    private LayoutSearchLifeannuityBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (LayoutSearchRadiobuttonsonlyBinding) bindings[1]);
        // A two-way listener that copies the radio selection back into the query.
        this.lifeAnnuitySaleListener = new PropertyChangedInverseListener(7) {
            @Override
            public final void onChange() {
                Boolean bool = LayoutSearchLifeannuityBindingImpl.this.filterPropertyNatureSingular.publicSale;
                Query query = LayoutSearchLifeannuityBindingImpl.this.query;
                // With no query bound, the radio selection is dropped rather than stored.
                if (query != null) {
                    query.setLifeAnnuitySale(bool);
                }
            }
        };
        // Starts with every bit set so the first bind refreshes all values.
        this.mDirtyFlags = -1;
        setContainedBinding(this.filterPropertyNatureSingular);
        LinearLayoutCompat mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0 = mboundView0;
        mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean lifeAnnuityVisible = false;
        Boolean lifeAnnuitySale;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Query query = this.query;
        // Dirty bits: 1 marks the query itself, 4, 8 and 16 mark its fields, and 32 marks a full
        // rebind. Mask 49 covers the sale value and mask 45 covers visibility.
        if ((61 & dirtyFlags) != 0) {
            // The sale value is read only when bit 1, 16 or 32 is set. After a change that sets
            // only bit 4 or 8 it stays null, but it is not pushed because the 49 check below also
            // fails.
            lifeAnnuitySale = (((dirtyFlags & 49) == 0 || query == null) ? null : query.getLifeAnnuitySale());
            if ((dirtyFlags & 45) != 0) {
                List<PropertyMainType> propertyTypes = null;
                List<TransactionTypes> transactionTypes = null;
                if (query != null) {
                    propertyTypes = query.getPropertyTypes();
                    transactionTypes = query.getTransactionTypes();
                }
                PropertyMainType propertyType = null;
                // A null or empty list counts as no selection, which keeps the option hidden.
                if (propertyTypes != null && !propertyTypes.isEmpty()) {
                    // Only the first element of each list is considered.
                    propertyType = propertyTypes.get(0);
                }
                TransactionTypes transactionType = null;
                if (transactionTypes != null && !transactionTypes.isEmpty()) {
                    transactionType = transactionTypes.get(0);
                }
                // An unset transaction type leaves the option hidden.
                // Life annuity applies only to houses and apartments for sale
                if (transactionType == TransactionTypes.FOR_SALE
                        && (propertyType == PropertyMainType.HOUSE || propertyType == PropertyMainType.APARTMENT || propertyType == PropertyMainType.HOUSE_AND_APARTMENT)) {
                    lifeAnnuityVisible = true;
                }
            }
        } else {
            lifeAnnuitySale = null;
        }
        // Example: a field change with id 41 sets bit 16. 16 & 49 is 16, so the child receives the
        // new value, while 16 & 45 is 0 and the visibility is left as it was.
        if ((dirtyFlags & 49) != 0) {
            filterPropertyNatureSingular.setPublicSale(lifeAnnuitySale);
        }
        if ((32 & dirtyFlags) != 0) {
            // Listeners are swapped only on a full rebind (bit 32).
            ViewDataBinding.setBindingInverseListener(filterPropertyNatureSingular, this.previousLifeAnnuitySaleListener, this.lifeAnnuitySaleListener);
        }
        // Field ids 88 and 116 set bits 4 and 8, which reach only this branch, so a change to
        // either updates visibility without touching the sale value.
        if ((dirtyFlags & 45) != 0) {
            ClassifiedBindings.setVisibleOrGone(this.mboundView0, lifeAnnuityVisible);
        }
        if ((32 & dirtyFlags) != 0) {
            // Stored after the swap so the next full rebind removes this listener instead of
            // adding a second one.
            this.previousLifeAnnuitySaleListener = this.lifeAnnuitySaleListener;
        }
        // Runs after the child's value is set, so the radio buttons reflect it in this same pass.
        executeBindingsOn(filterPropertyNatureSingular);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, since executeBindings drives it.
        if (filterPropertyNatureSingular.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks a full rebind; the included binding is invalidated too.
            this.mDirtyFlags = 32L;
        }
        filterPropertyNatureSingular.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(Object object, int localFieldId, int fieldId) {
        // Local id 0 is the query registered in setQuery; id 1 is the included radio binding,
        // whose field id 0 sets bit 2.
        if (localFieldId != 0) {
            if (localFieldId == 1) {
                LayoutSearchRadiobuttonsonlyBinding radioButtonsBinding = (LayoutSearchRadiobuttonsonlyBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                    }
                    return true;
                }
            }
            return false;
        }
        Query query = (Query) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 88) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        } else if (fieldId == 116) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        } else if (fieldId != 41) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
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
        // Re-registers observation on the new query before storing it.
        updateRegistration(0, query);
        this.query = query;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Announces the new query under the same id 90 that setVariable accepts, then schedules a
        // bind with bit 1, which falls inside the 61, 49 and 45 masks.
        notifyPropertyChanged(90);
        requestRebind();
    }
}
