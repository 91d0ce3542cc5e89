/*
 * Data-binding class for a price-type radio group that mirrors a Query. It shows the group only
 * when QueryFilters.hasPriceType accepts the query's first property type and first transaction
 * type. It checks the total-price or price-per-square-meter button from the query's price type.
 * setQuery and onFieldChange set bits in dirtyFlags, requestRebind schedules executeBindings, and
 * executeBindings takes and clears the bits under the lock before touching the views.
 * invalidateAll sets only bit 16; every mask tested includes that bit, so a full invalidation
 * redraws both the visibility and the checked button.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.RadioGroupBindingAdapter;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.zenrinia.feature.classified.data.model.TransactionTypes;
import com.zenrinia.feature.search.criteria.data.model.Query;
import com.zenrinia.immoweb.R;

import java.util.List;

public final class PriceTypeSearchBinding extends RadioGroupQueryBinding {

    /**
     * Gives the two radio-button ids binding slots 2 and 3 for mapBindings; the constructor reads
     * slot 0 as the root layout and slot 1 as the RadioGroup.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * The -1 start is replaced by 16 when the constructor calls invalidateAll; every later read or
     * write takes the lock on this.
     */
    public long dirtyFlags = -1L;

    public final LinearLayoutCompat rootLayout;

    static {
        viewsWithIds.put(R.id.radiobutton_search_totalprice, 2);
        viewsWithIds.put(R.id.radiobutton_search_priceperm2, 3);
    }

    public PriceTypeSearchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private PriceTypeSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RadioGroup) bindings[1]);
        MaterialRadioButton pricePerSquareMeterButton = (MaterialRadioButton) bindings[3];
        MaterialRadioButton totalPriceButton = (MaterialRadioButton) bindings[2];
        rootLayout = (LinearLayoutCompat) bindings[0];
        // The tags are cleared on the bound views and the root is tagged with this binding before
        // the first rebind is requested.
        rootLayout.setTag(null);
        radioGroup.setTag(null);
        setRootTag(root);
        // Sets bit 16 and requests a rebind, so the views are first filled from whatever query is
        // set by then.
        invalidateAll();
    }

    // execute bindings
    @Override
    public final void executeBindings() {
        long flags;
        // Flags are read and zeroed in one locked step, so a change reported while the views are
        // being written keeps its bit for the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Query query = this.query;
        int checkedButtonId = 0;
        boolean showPriceType = false;
        // Mask 31 covers every bit in use, so values are computed when anything is dirty.
        if ((31 & flags) != 0) {
            // Mask 25 is bits 1, 8 and 16: a new query, field id 86 or invalidateAll.
            if ((flags & 25) != 0) {
                PriceType priceType = query != null ? query.getPriceType() : null;
                // A missing query or price type falls back to total price, as does any value other
                // than PRICE_PER_SQM. For example, PRICE_PER_SQM checks the per-square-meter
                // button and PRICE checks total price.
                if (priceType == null) {
                    checkedButtonId = R.id.radiobutton_search_totalprice;
                } else {
                    switch (priceType) {
                        case PRICE:
                            checkedButtonId = R.id.radiobutton_search_totalprice;
                            break;
                        case PRICE_PER_SQM:
                            checkedButtonId = R.id.radiobutton_search_priceperm2;
                            break;
                        default:
                            checkedButtonId = R.id.radiobutton_search_totalprice;
                            break;
                    }
                }
            }
            // Mask 23 is bits 1, 2, 4 and 16: a new query, field ids 88 or 116, or invalidateAll.
            if ((flags & 23) != 0) {
                List<PropertyMainType> propertyTypes = query != null ? query.getPropertyTypes() : null;
                List<TransactionTypes> transactionTypes = query != null ? query.getTransactionTypes() : null;
                // Only the first entry counts; an empty list is treated like a missing one.
                PropertyMainType firstPropertyType = propertyTypes != null && !propertyTypes.isEmpty() ? propertyTypes.get(0) : null;
                TransactionTypes firstTransactionType = transactionTypes != null && !transactionTypes.isEmpty() ? transactionTypes.get(0) : null;
                // With a null query both arguments are null, and hasPriceType decides the
                // visibility from them.
                showPriceType = QueryFilters.hasPriceType(firstPropertyType, firstTransactionType);
            }
        }
        // These masks match those above, so each view is written only with a freshly computed
        // value, never the defaults false and 0.
        if ((flags & 23) != 0) {
            ClassifiedBindings.setVisibleOrGone(this.rootLayout, showPriceType);
        }
        if ((flags & 25) != 0) {
            RadioGroupBindingAdapter.setCheckedButton(radioGroup, checkedButtonId);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including bit 16 from invalidateAll, counts as pending.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them; bit 16 alone is enough because every mask
            // in executeBindings contains it.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(Object object, int localFieldId, int fieldId) {
        // Only the Query registered in slot 0 is observed; other slots report that nothing became
        // dirty.
        if (localFieldId != 0) {
            return false;
        }
        Query query = (Query) object;
        // Field id 0 sets bit 1, 88 sets bit 2, 116 sets bit 4 and 86 sets bit 8; other ids change
        // nothing and return false.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1;
                }
                return true;
            case 88:
                synchronized (this) {
                    dirtyFlags |= 2;
                }
                return true;
            case 116:
                synchronized (this) {
                    dirtyFlags |= 4;
                }
                return true;
            case 86:
                synchronized (this) {
                    dirtyFlags |= 8;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void setQuery(Query newQuery) {
        // Registering in slot 0 routes later property changes of this query to onFieldChange with
        // localFieldId 0.
        updateRegistration(0, newQuery);
        this.query = newQuery;
        synchronized(this) {
            this.dirtyFlags |= 1;
        }
        // Variable id 90 is the same id that setVariable maps to setQuery.
        notifyPropertyChanged(90);
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 90 :
                setQuery((Query) variable);
                return true;
            default:
                return false;
        }
    }

}
