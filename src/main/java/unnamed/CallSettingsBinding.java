/*
 * Binds a call-settings form both ways. label drives the spinner's selection and phoneNumber
 * drives the edit text, while spinnerListener and textListener copy user changes back through
 * setLabel and setPhoneNumber. Flag 1 marks the label, flag 2 the phone number and flag 4 a full
 * invalidate, and executeBindings tests these flags to decide which views to update. The
 * listeners, the phone-number caption and the input validation are installed only on a full
 * invalidate.
 */
package unnamed;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import androidx.databinding.DataBindingComponent;

public final class CallSettingsBinding extends CallSettingsBindingBase {

    /**
     * Lets mapBindings place the view with this id in slot 5 of the six-slot array.
     */
    public static final SparseIntArray sViewsWithIds;

    public final BindingListener spinnerListener;

    public final BindingListener textListener;

    public long dirtyFlags;

    public final TextInputEditText phoneNumberEdit;

    public CallSettingsBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 6, null, sViewsWithIds));
    }

    private CallSettingsBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (AppCompatSpinner) bindings[4]
                , (MaterialTextView) bindings[1]
                , (TextInputLayout) bindings[2]);
        // Reads the spinner's current selection and feeds it back through setLabel, which sets
        // flag 1 and requests a rebind.
        this.spinnerListener = new BindingListener() {

            @Override
            public final void onChange() {
                String spinnerText = SpinnerBindings.getSelectedItem(spinner);
                setLabel(spinnerText);
            }
        };
        // Reads the edit text and feeds it back through setPhoneNumber, which sets flag 2.
        this.textListener = new BindingListener() {

            @Override
            public final void onChange() {
                String editText = TextViewBindingAdapter.getTextString(phoneNumberEdit);
                setPhoneNumber(editText);
            }
        };
        this.dirtyFlags = -1L;
        MaterialTextView callTimesView = (MaterialTextView) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.phoneNumberEdit = (TextInputEditText) bindings[3];
        this.phoneNumberEdit.setTag(null);
        this.spinner.setTag(null);
        this.phoneNumberLabel.setTag(null);
        this.inputLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView_edit_phonecalltimes, 5);
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String label = this.label;
        String phoneNumber = this.phoneNumber;
        // 5 is 1 | 4: the spinner selection is applied again when the label changed or on a full
        // invalidate.
        long labelChanged = 5 & flags;
        // 6 is 2 | 4, so the edit text is rewritten when the phone number changed or everything
        // was invalidated.
        if ((6 & flags) != 0) {
            TextViewBindingAdapter.setText(this.phoneNumberEdit, phoneNumber);
        }
        // These bindings depend on neither variable, so they run only after invalidateAll,
        // including the first pass started by the constructor.
        if ((4 & flags) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.phoneNumberEdit, null, this.textListener);
            AdapterView<?> spinner = this.spinner;
            // Each full invalidate wraps spinnerListener in a new selection listener.
            SpinnerSelectionListener spinnerSelectionListener = new SpinnerSelectionListener(this.spinnerListener);
            if (spinner != null) {
                spinner.setOnItemSelectedListener(spinnerSelectionListener);
            }
            MaterialTextView materialTextView = this.phoneNumberLabel;
            Context context = this.mRoot.getContext();
            String phoneNumberText = null;
            // With no context the caption text stays null and is still passed to
            // ResourceStrings.resolve.
            if (context != null) {
                ResourceStrings resourceStrings = ResourceStrings.INSTANCE;
                phoneNumberText = context.getString(R.string.phone_number);

            }
            ResourceStrings.INSTANCE.getClass();
            TextViewBindingAdapter.setText(materialTextView, ResourceStrings.resolve(context, phoneNumberText));
            ClassifiedBindings.bindValidation(13, this.inputLayout);
        }
        // Example: after only setLabel, flags is 1; 1 & 6 and 1 & 4 are zero, so only this spinner
        // update runs.
        if (labelChanged != 0) {
            SpinnerBindings.setSelectedItem(this.spinner, label);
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
            // Overwrites the pending flags with 4, which passes the 6, 4 and 5 masks, so every
            // view is refreshed.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * No observable fields are bound, so a field change never marks this binding dirty.
     */
    @Override
    public final boolean onFieldChange(Object object, int localFieldId, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 15 is the label and 83 the phone number, the same ids their setters notify; any other
        // id returns false.
        if (15 == variableId) {
            setLabel((String) variable);
        } else if (83 != variableId) {
            return false;
        } else {
            setPhoneNumber((String) variable);
        }
        return true;
    }

    @Override
    public final void setLabel(String label) {
        // The value is stored before its flag is set, so the rebind sees it.
        this.label = label;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    public final void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(83);
        requestRebind();
    }
}
