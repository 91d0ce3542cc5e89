/*
 * Data binding for a row of price-type radio buttons driven by a Query. It checks the button that
 * matches the query's price type and shows the row only for rentals of commercial, office or
 * industry properties. Setters and field-change callbacks only set bits in mDirtyFlags under the
 * object lock. executeBindings later takes and clears those bits and recomputes just the parts
 * they cover. Bit 1 marks a new query, bits 2, 4 and 8 mark changes to query fields 88, 116 and
 * 86, and bit 16 marks a full refresh.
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

public final class SearchRadioGroupBinding extends RadioGroupQueryBinding {
    /**
     * Maps the three radio button ids to binding slots 2 to 4 for mapBindings; slots 0 and 1 hold
     * the root and the radio group.
     */
    public static final SparseIntArray sViewIdIndex = new SparseIntArray();

    static {
        sViewIdIndex.put(R.id.radiobutton_search_monthly, 2);
        sViewIdIndex.put(R.id.radiobutton_search_yearly, 3);
        sViewIdIndex.put(R.id.radiobutton_search_sqmperyear, 4);
    }

    public final LinearLayoutCompat rootView;
    /**
     * Dirty bits, changed under synchronized (this) everywhere except in the constructor.
     */
    public long mDirtyFlags;

    public SearchRadioGroupBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for five slots, matching indexes 0 to 4 read by the private
        // constructor.
        this(bindingComponent, root, DataBindingBase.mapBindings(bindingComponent, root, 5, null, sViewIdIndex));
    }

    private SearchRadioGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RadioGroup) bindings[1]);
        MaterialRadioButton radiobuttonSearchMonthly = (MaterialRadioButton) bindings[2];
        MaterialRadioButton radiobuttonSearchPerSqm = (MaterialRadioButton) bindings[4];
        MaterialRadioButton radiobuttonSearchYearly = (MaterialRadioButton) bindings[3];
        rootView = (LinearLayoutCompat) bindings[0];
        rootView.setTag(null);
        radioGroup.setTag(null);

        // The -1 set here is replaced by 0x10 in invalidateAll just below, so the first
        // executeBindings runs both the visibility update and the checked-button update.
        mDirtyFlags = -1L;

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setQuery(Query value) {
        // Registration id 0 links the query's field changes to onFieldChange with fieldId 0.
        updateRegistration(0, value);
        this.query = value;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Variable id 90 is the only id setVariable accepts; any other id returns false and
        // changes nothing.
        notifyPropertyChanged(90);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (90 == variableId) {
            setQuery((Query) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits in one locked step means a change flagged during the
            // update below sets them again and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        int radiobuttonSearchMonthlyInternalCheckedButtonCount = 0;
        boolean rootViewTransactionTypeForRent = false;
        Query query = this.query;
        if ((dirtyFlags & 0x1fL) != 0) {
            PriceType priceType = null;
            // 0x19 covers bits 1, 8 and 16: a new query, field 86 or a full refresh. For example,
            // dirtyFlags 2 skips this block and leaves the checked button alone.
            if ((dirtyFlags & 0x19L) != 0) {
                if (query != null) {
                    priceType = query.getPriceType();
                }
                // A null query, a null price type and any unlisted type all fall back to the
                // monthly button.
                if (priceType == null) {
                    radiobuttonSearchMonthlyInternalCheckedButtonCount = R.id.radiobutton_search_monthly;
                } else {
                    switch (priceType) {
                        case MONTHLY_RENTAL_PRICE  : {
                            radiobuttonSearchMonthlyInternalCheckedButtonCount = R.id.radiobutton_search_monthly;
                            break;
                        }
                        case YEARLY_RENTAL_PRICE: {
                            radiobuttonSearchMonthlyInternalCheckedButtonCount = R.id.radiobutton_search_yearly;
                            break;
                        }
                        case YEARLY_RENTAL_PRICE_PER_SQM: {
                            radiobuttonSearchMonthlyInternalCheckedButtonCount = R.id.radiobutton_search_sqmperyear;
                            break;
                        }
                        default: {
                            radiobuttonSearchMonthlyInternalCheckedButtonCount = R.id.radiobutton_search_monthly;
                            break;
                        }
                    }
                }
            }

            // 0x17 covers bits 1, 2, 4 and 16, so a change flagged only for field 86 leaves
            // visibility untouched.
            if ((dirtyFlags & 0x17L) != 0) {
                if (query != null) {
                    List<PropertyMainType> queryGetPropertyTypesInt0QueryGetPropertyTypesInt00 = query.getPropertyTypes();
                    List<TransactionTypes> queryGetTransactionTypesInt0QueryGetTransactionTypesInt00 = query.getTransactionTypes();
                    // Only the first property and transaction type count; a null or empty list
                    // counts as no match.
                    PropertyMainType propertyTypeQueryGetPropertyTypesInt00 = queryGetPropertyTypesInt0QueryGetPropertyTypesInt00 != null && !queryGetPropertyTypesInt0QueryGetPropertyTypesInt00.isEmpty() ? queryGetPropertyTypesInt0QueryGetPropertyTypesInt00.get(0) : null;
                    TransactionTypes transactionTypesQueryGetTransactionTypesInt00 = queryGetTransactionTypesInt0QueryGetTransactionTypesInt00 != null && !queryGetTransactionTypesInt0QueryGetTransactionTypesInt00.isEmpty() ? queryGetTransactionTypesInt0QueryGetTransactionTypesInt00.get(0) : null;
                    boolean transactionTypeForRent = (transactionTypesQueryGetTransactionTypesInt00) == (TransactionTypes.FOR_RENT);
                    boolean propertyTypeCommercialPropertyTypeOfficePropertyTypeIndustry = (propertyTypeQueryGetPropertyTypesInt00) == (PropertyMainType.COMMERCIAL)||(propertyTypeQueryGetPropertyTypesInt00) == (PropertyMainType.OFFICE)||(propertyTypeQueryGetPropertyTypesInt00) == (PropertyMainType.INDUSTRY);
                    // True only when the first transaction type is FOR_RENT and the first property
                    // type is COMMERCIAL, OFFICE or INDUSTRY; a null query leaves it false.
                    rootViewTransactionTypeForRent = transactionTypeForRent && propertyTypeCommercialPropertyTypeOfficePropertyTypeIndustry;
                }
            }
        }

        // These masks match the ones used to compute the values, so each view is written only when
        // its value was recomputed in this pass.
        if ((dirtyFlags & 0x17L) != 0) {
            ClassifiedBindings.setVisibleOrGone(this.rootView, rootViewTransactionTypeForRent);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            RadioGroupBindingAdapter.setCheckedButton(this.radioGroup, radiobuttonSearchMonthlyInternalCheckedButtonCount);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone is enough for a full refresh, because both masks include it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit is still waiting for executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(Object object, int fieldId, int flags) {
        // Only fieldId 0, the query registered in setQuery, is handled. Flags 0, 88, 116 and 86
        // set bits 1, 2, 4 and 8 and return true; any other value returns false without marking
        // anything.
        switch (fieldId) {
            case 0: {
                Query changedQuery = (Query) object;
                switch (flags) {
                    case 0: {
                        synchronized (this) {
                            mDirtyFlags |= 1L;
                        }
                        return true;
                    }
                    case 88: {
                        synchronized (this) {
                            mDirtyFlags |= 2L;
                        }
                        return true;
                    }
                    case 116: {
                        synchronized (this) {
                            mDirtyFlags |= 4L;
                        }
                        return true;
                    }
                    case 86: {
                        synchronized (this) {
                            mDirtyFlags |= 8L;
                        }
                        return true;
                    }
                }
                return false;
            }
            default: {
                return false;
            }
        }
    }
}
