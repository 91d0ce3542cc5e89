/*
 * Binds a Query's virtual-tour-or-360 value to a radio group, with RadioCheckedListener carrying
 * changes back. Changes set bits in dirtyFlags under the object lock: 1 for a new query, 2 for
 * query field 122, and 4 for a full rebind. executeBindings takes and clears the bits, checks the
 * matching button when any of the three is set, and attaches the listener only on a full rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.RadioGroupBindingAdapter;

import com.zenrinia.feature.search.criteria.data.model.Query;
import com.zenrinia.immoweb.R;

public final class RadioGroupBinding extends RadioGroupQueryBinding {
    public static final SparseIntArray radioIds;
    public RadioCheckedListener radioListener;
    public long dirtyFlags;

    public RadioGroupBinding(DataBindingComponent bindingComponent, View root, RadioGroup radioGroup) {
        super(bindingComponent, root, radioGroup);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        radioIds = sparseIntArray;
        sparseIntArray.put(R.id.radiobutton_search_onlyVirtualTourOr360, 2);
        radioIds.put(R.id.radiobutton_search_notFilteredByVirtualTourOr360, 3);
    }

    @Override
    public final void executeBindings() {
        int checkedButtonId;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Query query = this.query;
        // Mask 7 covers all three bits, so any query change or a full rebind reselects the button.
        // Flags 0 leaves the group untouched.
        long queryFlags = 7 & flags;
        Boolean queryVirtualTourOr360 = null;
        if (queryFlags != 0) {
            if (query != null) {
                queryVirtualTourOr360 = query.getVirtualTourOr360();
            }
            // Null and false both select the not-filtered button. For example, a stored FALSE
            // shows as not filtered, and if the listener then fires, it writes null.
            if (queryVirtualTourOr360 == null) {
                checkedButtonId = R.id.radiobutton_search_notFilteredByVirtualTourOr360;
            } else if (queryVirtualTourOr360.booleanValue()) {
                checkedButtonId = R.id.radiobutton_search_onlyVirtualTourOr360;
            } else {
                checkedButtonId = R.id.radiobutton_search_notFilteredByVirtualTourOr360;
            }
        } else {
            // 0 is never applied, because the setter below runs only under the same mask.
            checkedButtonId = 0;
        }
        if (queryFlags != 0) {
            RadioGroupBindingAdapter.setCheckedButton(this.radioGroup, checkedButtonId);
        }
        if ((flags & 4) != 0) {
            // Bit 4 is set only by invalidateAll, so listeners are attached on a full rebind and
            // not on every query change.
            RadioGroupBindingAdapter.setListeners(this.radioGroup, null, this.radioListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORs, but bit 4 alone still passes mask 7, so both the button and
            // the listener are refreshed.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(Object object, int localFieldId, int fieldId) {
        // Only query notifications (local id 0) are tracked. fieldId 0 sets bit 1, 122 sets bit 2,
        // and any other id returns false without dirtying.
        if (localFieldId != 0) {
            return false;
        }
        Query query = (Query) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId != 122) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 90 is handled. Others return false and change nothing.
        if (90 != variableId) {
            return false;
        }
        setQuery((Query) variable);
        return true;
    }

    @Override
    public final void setQuery(Query query) {
        // Registers the query under local id 0 so its notifications reach onFieldChange, then sets
        // bit 1 and requests a rebind.
        updateRegistration(0, query);
        this.query = query;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(90);
        requestRebind();
    }
}
