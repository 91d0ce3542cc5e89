/*
 * Tracks pending work in one dirtyFlag guarded by the instance lock: invalidateAll sets it to 1
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero. It accepts every variable and ignores every field change.
 */
package unnamed;

import android.view.View;

public final class DirtyFlagBinding extends ObservableBinding {
    public long dirtyFlag;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlag = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlag != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlag = 1L;
        }

        // requestRebind runs outside the lock, after the flag is already set.
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(Object object, int localFieldId, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        return true;
    }

    public DirtyFlagBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
