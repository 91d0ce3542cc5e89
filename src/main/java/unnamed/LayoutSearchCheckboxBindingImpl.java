/*
 * Binds a checkbox to a nullable Boolean filter and a label. The setters store values and set
 * dirty bits, and executeBindings later pushes only the dirty ones to the view. The inverse
 * listener sends user clicks back through setChecked, so a checked box gives TRUE and an unchecked
 * one gives null.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

/**
 * Written: layout_search_checkbox's generated binding, which the first commit's app mapper names and the tree holds nowhere
 * (made as LayoutSearchRadioButtonsOnlyBindingImpl binds its choice): checked is TRUE, unchecked leaves no filter (null).
 */
public final class LayoutSearchCheckboxBindingImpl extends SearchCheckboxBinding {
    public final CompoundButton checkboxView;
    /**
     * Attached to the view only on a full rebind. Each click calls setChecked, which marks bit 1
     * and schedules another bind that writes the same state back to the checkbox.
     */
    private final InverseBindingListener checkedListener;
    private long dirtyFlags = -1L;

    public LayoutSearchCheckboxBindingImpl(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 1, null, null));
    }

    private LayoutSearchCheckboxBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view);
        checkboxView = (CompoundButton) bindings[0];
        checkedListener = () -> setChecked(checkboxView.isChecked() ? Boolean.TRUE : null);
        checkboxView.setTag(null);
        setRootTag(view);
        // Replaces the initial -1 with bit 4 alone. Since 4 & 5, 4 & 6 and 4 & 4 are all nonzero,
        // the first pass binds the checked state, the label and the listener.
        invalidateAll();
    }

    @Override
    public void setChecked(Boolean value) {
        checked = value;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public void setLabel(String value) {
        label = value;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // Bit 1 (checked) or bit 4 (full rebind). A null value renders unchecked because only
        // Boolean.TRUE counts. For example, setLabel alone leaves flags at 2, and 2 & 5 is 0, so
        // the check state is not rewritten.
        if ((flags & 5) != 0) {
            CompoundButtonBindingAdapter.setChecked(checkboxView, Boolean.TRUE.equals(checked));
        }
        if ((flags & 6) != 0) {
            checkboxView.setText(label);
        }
        if ((flags & 4) != 0) {
            CompoundButtonBindingAdapter.setListeners(checkboxView, null, checkedListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 7, the checked value, is accepted; the label can be changed only
        // through setLabel.
        if (variableId != 7) {
            return false;
        }
        setChecked((Boolean) variable);
        return true;
    }

    @Override
    public boolean onFieldChange(Object object, int localFieldId, int fieldId) {
        return false;
    }
}
