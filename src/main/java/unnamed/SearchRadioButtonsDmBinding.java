/*
 * Binds a search Query's disabled-access option to an included radio-button layout. The query
 * value is pushed into the included binding's searchOption, and the user's choice comes back
 * through disabledAccessUpdater into query.setDisabledAccess. Query field changes and changes in
 * the included binding set bits in dirtyFlags. executeBindings uses those bits and then runs the
 * included binding's own pass. The outer layout is shown or hidden from the first property and
 * transaction types.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.zenrinia.immoweb.R;

import com.zenrinia.feature.classified.data.model.TransactionTypes;
import com.zenrinia.feature.search.criteria.data.model.Query;

import java.util.List;

public final class SearchRadioButtonsDmBinding extends QueryHolder {
    /**
     * One included layout, placed in slot 1 of the two binding slots; slot 0 is the root.
     */
    public static final IncludedLayouts includes;
    /**
     * Holds the listener installed last so setBindingInverseListener can swap it; it is null until
     * the first full bind finishes.
     */
    public PropertyChangedInverseListener oldUpdater;
    /**
     * Copies the included binding's searchOption back into the query.
     */
    public final PropertyChangedInverseListener disabledAccessUpdater = new PropertyChangedInverseListener(7) {
        @Override
        public void onChange() {
            QueryHolder binding = SearchRadioButtonsDmBinding.this;
            Boolean disabledAccess = binding.source.searchOption;
            Query query = binding.query;
            // If no query is bound, the choice is not stored.
            if (query != null) {
                query.setDisabledAccess(disabledAccess);
            }
        }
    };
    /**
     * Every bit is set until the constructor's invalidateAll resets the value to 0x20. Bits 0x1,
     * 0x4, 0x8 and 0x10 follow the query, and 0x2 follows the included binding.
     */
    public long dirtyFlags = -1L;
    public final LinearLayoutCompat root;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(2);
        includes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"layout_search_radiobuttonsdm"}, new int[]{1}, new int[]{R.layout.layout_search_radiobuttonsdm});
    }

    public SearchRadioButtonsDmBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, includes, null));
    }

    private SearchRadioButtonsDmBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (RadioButtonsBinding) bindings[1]);
        // Registers the included binding as a child of this one.
        setContainedBinding(this.source);

        root = (LinearLayoutCompat) bindings[0];
        root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        boolean visible = false;
        Boolean disabledAccess = null;
        Query query = this.query;

        // Example: field 18 sets 0x10, which passes 0x3d and 0x31 but not 0x2d. So only the
        // disabled-access value is read again and pushed, and the visibility is not recomputed.
        if ((dirtyFlags & 0x3dL) != 0L) {
            if ((dirtyFlags & 0x2dL) != 0L) {
                List<PropertyMainType> propertyTypes = null;
                List<TransactionTypes> transactionTypes = null;
                if (query != null) {
                    propertyTypes = query.getPropertyTypes();
                    transactionTypes = query.getTransactionTypes();
                }

                // Only the first property and transaction types are used. An empty list counts as
                // none.
                visible = QueryFilters.hasDisabledAccess(
                        propertyTypes != null && !propertyTypes.isEmpty() ? propertyTypes.get(0) : null,
                        transactionTypes != null && !transactionTypes.isEmpty() ? transactionTypes.get(0) : null
                );
            }

            if ((dirtyFlags & 0x31L) != 0L) {
                if (query != null) {
                    disabledAccess = query.getDisabledAccess();
                }
            }
        }

        // With no query bound, null is pushed into searchOption.
        if ((dirtyFlags & 0x31L) != 0L) {
            source.setSearchOption(disabledAccess);
        }

        if ((dirtyFlags & 0x20L) != 0L) {
            // The old listener is swapped for disabledAccessUpdater only during a full bind, and
            // oldUpdater records it at the end of the same pass.
            setBindingInverseListener(source, oldUpdater, disabledAccessUpdater);
        }

        if ((dirtyFlags & 0x2dL) != 0L) {
            ClassifiedBindings.setVisibleOrGone(root, visible);
        }

        if ((dirtyFlags & 0x20L) != 0L) {
            oldUpdater = disabledAccessUpdater;
        }

        // The included layout is updated last, after it has received the new searchOption.
        executeBindingsOn(source);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the included binding also counts, even when this binding has nothing
        // pending.
        return source.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }

        // Also invalidates the included binding, so a full refresh reaches its views too.
        source.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(Object object, int index, int fieldId) {
        // Slot 0 is the query and slot 1 is the included binding, and changes from any other slot
        // are ignored.
        if (index != 0 && index != 1) {
            return false;
        }

        if (index == 0) {
            Query query = (Query) object;

            // Field id 0 stands for a change to the whole query and sets 0x1, which lies in every
            // mask that depends on the query.
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }

            // Ids 88 and 116 drive only visibility through mask 0x2d. Id 18 drives only the
            // disabled-access value through mask 0x31.
            if (fieldId == 88) {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }

            if (fieldId == 116) {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }

            if (fieldId == 18) {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }

        if (index == 1) {
            RadioButtonsBinding binding = (RadioButtonsBinding) object;

            // Any whole-object change reported by the included binding sets 0x2.
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        if (90 == variableId) {
            setQuery((Query) object);
            return true;
        }
        return false;
    }

    @Override
    public void setQuery(Query query) {
        updateRegistration(0, query);
        this.query = query;
        synchronized (this) {
            // 0x1 is in every query mask, so the next pass recomputes both visibility and the
            // disabled-access value.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        requestRebind();
    }
}
