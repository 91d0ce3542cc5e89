/*
 * Two-way data binding between a nullable Boolean search option and a group of three radio
 * buttons. setSearchOption stores the value, sets dirty bit 1 and requests a rebind.
 * executeBindings then checks the matching button, and after invalidateAll (bit 2) it also
 * installs SearchOptionListener on the group. When the user checks a button, that listener maps
 * the id back to null, true or false and calls setSearchOption, which closes the loop.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.RadioGroupBindingAdapter;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.zenrinia.immoweb.R;

public final class RadioSearchBinding extends RadioButtonsBinding {
    /**
     * Maps button view ids to slots in the array that mapBindings fills. Slot 0 is the root
     * RadioGroup, which the constructor reads from bindings[0].
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    // Maps the checked button back to the option: yes -> null, only -> true, no -> false.
    public class SearchOptionListener implements InverseBindingListener {
        @Override
        public final void onChange() {
            RadioSearchBinding binding = RadioSearchBinding.this;
            int checkedRadioButtonId = binding.radioGroup.getCheckedRadioButtonId();
            Boolean selectedOption = null;
            // An empty selection (getCheckedRadioButtonId returns -1) or any unknown id also
            // yields null, the same as the yes button.
            if (checkedRadioButtonId != R.id.radiobutton_search_yes) {
                if (checkedRadioButtonId == R.id.radiobutton_search_only) {
                    selectedOption = Boolean.TRUE;
                } else if (checkedRadioButtonId == R.id.radiobutton_search_no) {
                    selectedOption = Boolean.FALSE;
                }
            }
            binding.setSearchOption(selectedOption);
        }
    }

    public final SearchOptionListener searchOptionListener = new SearchOptionListener();
    /**
     * Bit 1 marks a changed searchOption and bit 2 a full invalidation. The -1 start value is
     * replaced by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1L;
    public final RadioGroup radioGroup;

    static {
        VIEWS_WITH_IDS.put(R.id.radiobutton_search_yes, 1);
        VIEWS_WITH_IDS.put(R.id.radiobutton_search_no, 2);
        VIEWS_WITH_IDS.put(R.id.radiobutton_search_only, 3);
    }

    public RadioSearchBinding(DataBindingComponent component, View view) {
        // Asks mapBindings for 4 slots: the root view plus the three ids listed in VIEWS_WITH_IDS.
        this(component, view, mapBindings(component, view, 4, null, VIEWS_WITH_IDS));
    }

    private RadioSearchBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0);
        MaterialRadioButton noButton = (MaterialRadioButton) bindings[2];
        MaterialRadioButton onlyButton = (MaterialRadioButton) bindings[3];
        MaterialRadioButton yesButton = (MaterialRadioButton) bindings[1];
        RadioGroup radioGroup = (RadioGroup) bindings[0];
        this.radioGroup = radioGroup;
        radioGroup.setTag(null);
        setRootTag(view);
        // Sets dirtyFlags to 2, so the first executeBindings both selects a button and attaches
        // the inverse listener.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        int checkedButtonId;
        long flags;
        // Snapshots and clears the flags under the lock, so a change made while binding sets a
        // fresh bit for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean searchOptionValue = this.searchOption;
        // Either bit leads to selecting a button. For example, after setSearchOption(false) the
        // flags are 1, so radiobutton_search_no is checked and the listener is not attached again.
        long searchOptionFlags = flags & 3;
        if (searchOptionFlags != 0) {
            if (searchOptionValue != null) {
                if (searchOptionValue.booleanValue()) {
                    checkedButtonId = R.id.radiobutton_search_only;
                } else {
                    checkedButtonId = R.id.radiobutton_search_no;
                }
            } else {
                checkedButtonId = R.id.radiobutton_search_yes;
            }
        } else {
            // The 0 is never applied, because setCheckedButton is guarded by the same condition.
            checkedButtonId = 0;
        }
        if (searchOptionFlags != 0) {
            RadioGroupBindingAdapter.setCheckedButton(this.radioGroup, checkedButtonId);
        }
        // The listener is attached only on the bit 2 pass, that is, after invalidateAll.
        if ((flags & 2) != 0) {
            RadioGroupBindingAdapter.setListeners(this.radioGroup, null, this.searchOptionListener);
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
            // Assigns rather than ORs, so a pending bit 1 is dropped. Bit 2 still reapplies the
            // current option, because both bits pass the flags & 3 check.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(Object object, int localFieldId, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 7 is the id this binding uses for searchOption, as in notifyPropertyChanged(7). Any
        // other id returns false without storing anything.
        if (7 != variableId) {
            return false;
        }
        setSearchOption((Boolean) variable);
        return true;
    }

    @Override
    public final void setSearchOption(Boolean searchOption) {
        this.searchOption = searchOption;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies property observers of id 7 before the rebind is requested.
        notifyPropertyChanged(7);
        requestRebind();
    }
}
