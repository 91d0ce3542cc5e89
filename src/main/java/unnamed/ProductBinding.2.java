package unnamed;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textview.MaterialTextView;
import com.zenrinia.feature.classified.data.model.TransactionTypes;
import com.zenrinia.feature.search.criteria.data.model.Query;

import java.util.List;

/**
 * Data binding for the subtype row: shows the row only for supported transaction and property type
 * pairs, and fills its text from the query's subtypes.
 */
public final class ProductBinding
extends ProductBindingBase {
    /**
     * Bits 1, 2, 4, 8, 16 and 32 mark changed inputs, 64 forces a full rebind, and 128 to 1024 are
     * set only inside executeBindings to pick a branch; starting at -1 marks everything dirty.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayoutCompat mboundView0;

    public ProductBinding(DataBindingComponent dataBindingComponent, View view) {
        // Two bound views: index 0 is the outer layout, index 1 the text view passed up as root.
        Object[] bindings = ProductBinding.mapBindings(dataBindingComponent, view, 2, null, null);
        super(dataBindingComponent, view, (MaterialTextView) bindings[1]);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.root.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and cleared under the lock so changes arriving during binding schedule
        // another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Query query = this.mQuery;
        CriteriaViewModel viewModel = this.mViewModel;
        boolean showAllSubtypes = true;
        String subtypesText = null;
        PropertyType propertyType;
        TransactionTypes transactionType;
        List<PropertySubType> propertySubTypes;
        int subTypesMissing;
        // 127 is the sum of bits 1 to 64, so any change to an input or a full invalidate enters
        // here.
        if ((127L & dirtyFlags) != 0L) {
            // 95 is 1+2+4+8+16+64: query, hidden flag, view model, the two fields tracked as 8 and
            // 16, or a full rebind.
            if ((dirtyFlags & 95L) != 0L) {
                List<PropertyType> propertyTypes;
                List<TransactionTypes> transactionTypes;
                if (query != null) {
                    propertyTypes = query.getPropertyTypes();
                    transactionTypes = query.getTransactionTypes();
                } else {
                    propertyTypes = null;
                    transactionTypes = null;
                }
                if (propertyTypes != null) {
                    // Only the first entry is used; an empty list throws here, so a non-null list
                    // must hold at least one element.
                    propertyType = propertyTypes.get(0);
                } else {
                    propertyType = null;
                }
                if (transactionTypes != null) {
                    transactionType = transactionTypes.get(0);
                } else {
                    transactionType = null;
                }
            } else {
                propertyType = null;
                transactionType = null;
            }
            // 97 is 1+32+64: query replaced, field 87 changed, or a full rebind.
            long subTypesFlags = dirtyFlags & 97L;
            if (subTypesFlags != 0L) {
                if (query != null) {
                    propertySubTypes = query.getPropertySubTypes();
                } else {
                    propertySubTypes = null;
                }
                if (propertySubTypes == null) {
                    subTypesMissing = 1;
                } else {
                    subTypesMissing = 0;
                }
                if (subTypesFlags != 0L) {
                    if (subTypesMissing != 0) {
                        // 1024 records that the subtype list is null and 512 that it exists; the
                        // text step below tests 512 before calling isEmpty.
                        dirtyFlags |= 1024L;
                    } else {
                        dirtyFlags |= 512L;
                    }
                }
            } else {
                subTypesMissing = 0;
                propertySubTypes = null;
            }
        } else {
            subTypesMissing = 0;
            propertySubTypes = null;
            propertyType = null;
            transactionType = null;
        }
        boolean visible;
        if ((dirtyFlags & 95L) != 0L) {
            ObservableValue2 hidden;
            if (viewModel != null) {
                hidden = viewModel.hideSubtypes;
            } else {
                hidden = null;
            }
            // Registering on slot 1 makes later changes to hideSubtypes arrive in onFieldChange
            // and set bit 2.
            this.updateRegistration(1, hidden);
            boolean isHidden = ViewDataBinding.safeUnbox(hidden != null ? (Boolean) hidden.value : null);
            // subtypes are only offered for these transaction / property type combinations
            if (!isHidden && (transactionType == TransactionTypes.FOR_SALE
                    ? propertyType == PropertyType.HOUSE || propertyType == PropertyType.APARTMENT || propertyType == PropertyType.HOUSE_AND_APARTMENT || propertyType == PropertyType.LAND
                    || propertyType == PropertyType.TENEMENT_BUILDING || propertyType == PropertyType.COMMERCIAL || propertyType == PropertyType.OFFICE
                    || propertyType == PropertyType.INDUSTRY || propertyType == PropertyType.GARAGE || propertyType == PropertyType.OTHER
                    : transactionType == TransactionTypes.FOR_RENT && (propertyType == PropertyType.HOUSE || propertyType == PropertyType.APARTMENT
                    || propertyType == PropertyType.HOUSE_AND_APARTMENT || propertyType == PropertyType.COMMERCIAL || propertyType == PropertyType.OFFICE
                    || propertyType == PropertyType.INDUSTRY || propertyType == PropertyType.GARAGE || propertyType == PropertyType.OTHER))) {
                visible = true;
            } else {
                visible = false;
            }
        } else {
            visible = false;
        }
        // A null subtype list leaves showAllSubtypes true; an empty one also shows the
        // all-subtypes text, so 128 is set only when the list has entries.
        boolean subTypesEmpty = (dirtyFlags & 512L) != 0L && propertySubTypes != null ? propertySubTypes.isEmpty() : false;
        long textFlags = dirtyFlags & 97L;
        if (textFlags != 0L) {
            if (subTypesMissing == 0) {
                showAllSubtypes = subTypesEmpty;
            }
            if (textFlags != 0L) {
                if (showAllSubtypes) {
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 128L;
                }
            }
        } else {
            showAllSubtypes = false;
        }
        String joinedSubTypes;
        if ((dirtyFlags & 128L) != 0L) {
            View textView = this.root;
            StringBuilder builder = new StringBuilder();
            // Reached only with bit 128, which requires a non-null, non-empty list.
            for (PropertySubType subType : propertySubTypes) {
                builder.append(textView.getContext().getString(PropertySubTypeLabels.labelFor(subType)));
                builder.append(" \u2022 ");
            }
            // drop the trailing separator
            if (builder.length() > 3) {
                joinedSubTypes = builder.substring(0, builder.length() - 3);
            } else {
                joinedSubTypes = builder.toString();
            }
        } else {
            joinedSubTypes = null;
        }
        long bindTextFlags = dirtyFlags & 97L;
        if (bindTextFlags != 0L) {
            subtypesText = showAllSubtypes ? this.root.getResources().getString(StringResources2.all_subtypes) : joinedSubTypes;
        }
        if ((dirtyFlags & 95L) != 0L) {
            ClassifiedBindings.setVisibleOrGone((View) this.mboundView0, visible);
        }
        if (bindTextFlags != 0L) {
            TextViewBindingAdapter.setText(this.root, subtypesText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 64 alone is enough because every mask tested in executeBindings includes it.
            this.mDirtyFlags = 64L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 watches the query and slot 1 the hideSubtypes value; unmatched field ids return
        // false so no rebind is requested.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            object = (ObservableValue2) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                    return true;
                }
            }
        } else {
            object = (Query) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            }
            if (fieldId == 88) {
                synchronized (this) {
                    this.mDirtyFlags |= 8L;
                    return true;
                }
            }
            if (fieldId == 116) {
                synchronized (this) {
                    this.mDirtyFlags |= 16L;
                    return true;
                }
            }
            if (fieldId == 87) {
                synchronized (this) {
                    this.mDirtyFlags |= 32L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        if (90 == variableId) {
            this.setQuery((Query) object);
            return true;
        }
        if (120 == variableId) {
            this.setViewModel((CriteriaViewModel) object);
            return true;
        }
        return false;
    }

    @Override
    public final void setQuery(Query query) {
        // Moves the change listener from the previous query to the new one before storing it.
        this.updateRegistration(0, query);
        this.mQuery = query;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(90);
        this.requestRebind();
    }

    @Override
    public final void setViewModel(CriteriaViewModel viewModel) {
        // The view model is not registered for changes here; its hideSubtypes value is registered
        // inside executeBindings.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(120);
        this.requestRebind();
    }
}
