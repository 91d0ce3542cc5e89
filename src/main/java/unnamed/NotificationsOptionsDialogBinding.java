/*
 * Binds a search load state into a layout holding an included loader-and-error binding and a
 * search list whose visibility follows that state. Setters and invalidation set bits in dirtyFlags
 * under the object lock, then request a rebind. executeBindings takes and clears those bits in one
 * locked step and pushes the state only when a relevant bit is set. Bit 1 marks a change in the
 * included binding, bit 4 a new load state and bit 8 a full invalidation.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrinia.immoweb.R;

public final class NotificationsOptionsDialogBinding extends FragmentAddsearchBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(4);

    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;
    private static final SparseIntArray[] VIEW_IDS_INIT = new SparseIntArray[1];
    static {
           // The root layout includes layout_loaderanderror, bound at view index 2.
           INCLUDED_LAYOUTS.setIncludes(0, new String[]{"layout_loaderanderror"}, new int[]{2}, new int[]{R.layout.layout_loaderanderror});
           SparseIntArray sparseArray = new SparseIntArray();
            NotificationsOptionsDialogBinding.VIEW_IDS_INIT[0] = sparseArray;
            // compose_view is registered under view index 3 so the binding can locate it by id.
            sparseArray.put(R.id.compose_view, 3);
            VIEW_IDS = sparseArray;
    }

    public NotificationsOptionsDialogBinding(DataBindingComponent dataBindingComponent, View view, ComposeView composeView, CoordinatorLayout coordinatorLayout, LoaderErrorBinding loaderErrorBinding, RecyclerView recyclerView) {
        super(dataBindingComponent, view, composeView, coordinatorLayout, loaderErrorBinding, recyclerView);
    }

    @Override
    public final void executeBindings() {
        boolean loadStateStatusSuccess = false;
        long flags;
        synchronized (this) {
            // Copying and clearing the flags together means a change made during this pass sets
            // fresh bits for the next pass and is not lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SearchLoadState state = this.loadState;
        // Mask 12 covers bit 4 from setLoadState and bit 8 from invalidateAll. For example, flags
        // of 1 alone give 0, which skips the load-state step.
        long loadStateFlags = flags & 12;
        // A null state counts as not successful, so the search list is hidden.
        if (loadStateFlags != 0L && (state != null ? state.getStatus() : null) == LoadStatus.SUCCESS) {
            loadStateStatusSuccess = true;
        }
        if (loadStateFlags != 0L) {
            loaderError.setLoadState(state);
            ClassifiedBindings.setVisibleOrGone(searchList, loadStateStatusSuccess);
        }
        // The included binding is executed on every pass, even when no local bit was set.
        executeBindingsOn(loaderError);
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean pending = false;
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                pending = true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (!pending && loaderError.hasPendingBindings()) {
            pending = true;
        }
        return pending;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 makes the next pass run the load-state step; the included binding is
            // invalidated too.
            this.dirtyFlags = 8L;
        }
        loaderError.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0 from local field 0 sets bit 1; any other change is reported as not
        // handled.
        if (localFieldId == 0) {
            LoaderErrorBinding binding = (LoaderErrorBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 120 is accepted without being stored, id 94 sets the load state, and any other id
        // returns false.
        if (120 == variableId) {
            SearchDependencies model = (SearchDependencies) variable;
            return true;
        }
        if (94 == variableId) {
            this.setLoadState((SearchLoadState) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setLoadState(SearchLoadState state) {
        this.loadState = state;
        synchronized (this) {
            // Bit 4 makes the next pass push the new state; property 94 is then announced to
            // observers.
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(94);
        this.requestRebind();
    }
}
