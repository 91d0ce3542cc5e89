/*
 * Binds a Query's immediately-available value to an included checkbox binding. Setters and change
 * callbacks OR bits into dirtyFlags under the object lock, and executeBindings takes and clears
 * them, then updates the checkbox and runs its bindings. Bit 1 marks a new query, bit 2 a checkbox
 * change, bit 4 a change to query field 32, and bit 8, set only by invalidateAll, a full rebind.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.zenrinia.feature.search.criteria.data.model.Query;
import com.zenrinia.immoweb.R;

public final class ImmediateAvailableBinding extends ImmediateAvailableBindingBase {
    public ImmediateAvailableListener immediateListener;
    public static final DataBindingBase.IncludedLayouts includedLayouts;
    public ImmediateAvailableListener pendingListener;
    /**
     * A bit set of pending changes. It is only read or written inside synchronized blocks, so a
     * running rebind and a change notification can't lose each other's bits.
     */
    public long dirtyFlags;

    public ImmediateAvailableBinding(DataBindingComponent bindingComponent, View root, SearchCheckboxBinding checkbox) {
        super(bindingComponent, root, checkbox);
    }

    static {
        // Records that the view at index 0 includes layout_search_checkbox, tied to index 1 and
        // that layout resource.
        DataBindingBase.IncludedLayouts includedLayouts0 = new DataBindingBase.IncludedLayouts(2);
        includedLayouts = includedLayouts0;
        includedLayouts0.setIncludes(0, new String[]{"layout_search_checkbox"}, new int[]{1}, new int[]{R.layout.layout_search_checkbox});
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Query query = this.query;
        // Mask 13 covers bits 8, 4 and 1, so a new query, a change to its field 32 or a full
        // rebind refreshes the checked state. For example, flags 2 gives 0 and skips the read.
        long checkedDirty = 13 & flags;
        Boolean immediatelyAvailable = null;
        // A null query leaves immediatelyAvailable null, and that null is still pushed to the
        // checkbox below whenever the mask matched.
        if (checkedDirty != 0 && query != null) {
            immediatelyAvailable = query.getImmediatelyAvailable();
        }
        long fullRebind = 8 & flags;
        // Only a full rebind sets the label and swaps the inverse listener, because neither
        // depends on the query.
        if (fullRebind != 0) {
            String label = getRoot().getResources().getString(R.string.immediately_available);
            checkbox.setLabel(label);
            // The old listener is passed alongside the new one, and immediateListener only takes
            // the new value further down, after the checked state is set.
            setBindingInverseListener(this.checkbox, this.immediateListener, this.pendingListener);
        }
        if (checkedDirty != 0) {
            checkbox.setChecked(immediatelyAvailable);
        }
        if (fullRebind != 0) {
            this.immediateListener = this.pendingListener;
        }
        // The included checkbox binding runs last, so it sees the label, listener and checked
        // state set above.
        executeBindingsOn(checkbox);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included checkbox counts as well, so a clean parent with a dirty
        // child still reports pending bindings.
        if (checkbox.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORs. Bit 8 alone passes both mask 13 and mask 8, so every part is
            // redone on the next pass.
            this.dirtyFlags = 8;
        }
        // The checkbox is invalidated as well, so its own bindings also redo everything on the
        // next pass.
        checkbox.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(Object object, int localFieldId, int fieldId) {
        switch (localFieldId) {
            // Query notifications arrive under local id 0. fieldId 0 sets bit 1, fieldId 32 sets
            // bit 4, and any other id returns false without dirtying.
            case 0:
                Query query = (Query) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                } else if (fieldId != 32) {
                    return false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                }
            // Notifications under local id 1 come from the checkbox binding, and only fieldId 0 is
            // tracked, setting bit 2.
            case 1:
                SearchCheckboxBinding checkboxBinding = (SearchCheckboxBinding) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 90 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (90 != variableId) {
            return false;
        }
        setQuery((Query) variable);
        return true;
    }

    @Override
    public final void setQuery(Query query) {
        // Registering the query under local id 0 sends its change notifications to case 0 of
        // onFieldChange.
        updateRegistration(0, query);
        this.query = query;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(90);
        requestRebind();
    }
}
