/*
 * Data binding for a swipe-refresh list with an included loader/error layout. Dirty bits record
 * which inputs changed. executeBindings takes and clears them under the lock, reads the
 * loading-state and resource live data from the view model, registers observers on both, and
 * pushes the values to the include, the swipe refresh and the root's visibility. onFieldChange
 * turns live-data change notices into bits, and setViewModel sets bit 8 and asks for a rebind.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenrinia.immoweb.R;

public final class LoaderAndErrorBinding extends SwipeRefreshListBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    // 1: loading state, 2: loader include, 4: state live data, 8: view model, 16: rebind all
    public long dirtyFlags;

    static {
        // The include sits inside the view at binding index 1, and its binding is stored at index
        // 3 of the four slots.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts = includes;
        includes.setIncludes(1, new String[]{"layout_loaderanderror"}, new int[]{3}, new int[]{R.layout.layout_loaderanderror});
    }

    public LoaderAndErrorBinding(DataBindingComponent component, View view, LoaderErrorBinding loaderErrorBinding, LinearLayout linearLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(component, view, loaderErrorBinding, linearLayout, recyclerView, swipeRefreshLayout);
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // The bits are copied and cleared inside the lock, so changes that arrive during
            // binding set fresh bits for the next pass instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SearchDependencies searchDependencies = this.viewModel;
        boolean refreshing = false;
        Resource resource = null;
        boolean visible = false;
        // 29 is 1|4|8|16: the view model is only read when the loading state, the state live data,
        // the view model or rebind-all is dirty.
        if ((dirty & 29) != 0) {
            // 25 is 1|8|16.
            if ((dirty & 25) != 0) {
                LiveData<Boolean> loadingState = searchDependencies != null ? searchDependencies.getLoadingState() : null;
                // Registering slot 0 routes later value changes back through onFieldChange with
                // localFieldId 0, which sets bit 1.
                updateLiveDataRegistration(0, loadingState);
                // safeUnbox turns a null Boolean into false, so visible stays false when the view
                // model, the live data or its value is null.
                visible = ViewDataBinding.safeUnbox(loadingState != null ? loadingState.getValue() : null);
            }
            // 28 is 4|8|16.
            if ((dirty & 28) != 0) {
                LiveData<?> stateLiveData = searchDependencies != null ? searchDependencies.getStateLiveData() : null;
                updateLiveDataRegistration(2, stateLiveData);
                resource = stateLiveData != null ? (Resource) stateLiveData.getValue() : null;
                if (resource != null) {
                    // Refreshing is true only while the status is LOADING; a null resource leaves
                    // it false.
                    refreshing = resource.getStatus() == LoadStatus.LOADING;
                }
            }
        }
        if ((28 & dirty) != 0) {
            this.loaderError.setResource(resource);
            this.swipeRefresh.setRefreshing(refreshing);
        }
        if ((dirty & 25) != 0) {
            ClassifiedBindings.setVisibleOrGone(this.root, visible);
        }
        // The include's own pending bindings run on every pass, whatever the dirty bits are.
        this.loaderError.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending when any of this binding's bits are set; otherwise the answer comes
            // from the include.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.loaderError.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: bit 16 alone stands for every input, because each
            // mask tested in executeBindings contains 16.
            this.dirtyFlags = 16L;
        }
        this.loaderError.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(Object object, int localFieldId, int fieldId) {
        long flag;
        // Only fieldId 0 counts. Local ids 0, 1 and 2 map to bits 1, 2 and 4; any other
        // combination returns false and leaves the bits untouched.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2 || fieldId != 0) {
                    return false;
                }
                flag = 4L;
            } else {
                if (fieldId != 0) {
                    return false;
                }
                flag = 2L;
            }
        } else {
            if (fieldId != 0) {
                return false;
            }
            flag = 1L;
        }
        synchronized (this) {
            this.dirtyFlags |= flag;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.loaderError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 120, the id that setViewModel notifies, is accepted.
        if (variableId != 120) {
            return false;
        }
        setViewModel((SearchDependencies) variable);
        return true;
    }

    @Override
    public final void setViewModel(SearchDependencies searchDependencies) {
        this.viewModel = searchDependencies;
        synchronized (this) {
            // Bit 8 alone matches all three masks (25, 28 and 29), so a new view model refreshes
            // every bound value.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(120);
        requestRebind();
    }
}
