/*
 * Binds a home screen, made of a collapsing app bar, swipe refresh, a recycler list and two
 * included child bindings, to a HomepageViewModel. Each change is recorded as a bit in
 * mDirtyFlags: 1 and 2 for the loader-error and expanded-scene children, 4 for the pagination
 * LiveData, 8 for the search LiveData, 16 for a new view model and 32 for invalidateAll.
 * executeBindings consumes these bits, rereads only the LiveData they cover and pushes the results
 * into the views, then lets both children run their own pending bindings. The lifecycle owner and
 * invalidation are also passed down to the children.
 */
package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.zenrinia.immoweb.R;

public final class HomeCollapsingBinding extends BaseCollapsingBinding {
    public static final IncludedLayouts INCLUDES;
    public long mDirtyFlags;

    static {
        // Seven binding slots. The view at slot 1 includes the expanded scene layout bound at slot
        // 5, and the view at slot 3 includes the loader-error layout bound at slot 6.
        IncludedLayouts includedLayouts = new IncludedLayouts(7);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"layout_home_scene_expanded"}, new int[]{5}, new int[]{R.layout.layout_home_scene_expanded});
        includedLayouts.setIncludes(3, new String[]{"layout_loaderanderror"}, new int[]{6}, new int[]{R.layout.layout_loaderanderror});
    }

    public HomeCollapsingBinding(DataBindingComponent component, View root, AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout, LoaderErrorBinding loaderErrorBinding, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, SearchHeaderBindingBase homeSceneExpandedBinding) {
        super(component, root, appBarLayout, coordinatorLayout, loaderErrorBinding, recyclerView, swipeRefreshLayout, homeSceneExpandedBinding);
    }

    @Override
    protected final void executeBindings() {
        long flags;
        boolean isSuccess = false;
        Resource resource = null;
        Object status = null;
        boolean refreshing;
        // The flags are swapped to zero under the lock, so a change that arrives while the views
        // are updating sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        HomepageViewModel viewModel = this.viewModel;
        // 60 is 4|8|16|32, so the LiveData is read only when one of those sources, the view model
        // or a full invalidate is dirty. If only bit 1 or 2 is set, every view setter below is
        // skipped and only the children rebind.
        if ((flags & 60L) != 0L) {
            // 52 is 4|16|32. Registering under local id 2 routes later changes of this LiveData to
            // onFieldChange case 2, which sets bit 4. A null view model, LiveData or value leaves
            // refreshing false.
            if ((flags & 52L) != 0L) {
                LiveData paginationState = viewModel != null ? viewModel.paginationState : null;
                updateLiveDataRegistration(2, paginationState);
                SectionLoadState state = paginationState != null ? (SectionLoadState) paginationState.getValue() : null;
                refreshing = (state != null ? state.getStatus() : null) == LoadStatus.LOADING;
            } else {
                refreshing = false;
            }
            // 56 is 8|16|32, and id 3 maps back to bit 8. Only a SUCCESS status makes isSuccess
            // true; a null resource passes false to setVisibleOrGone for the list.
            if ((flags & 56L) != 0L) {
                LiveData searchFlow = viewModel != null ? viewModel.searchFlow : null;
                updateLiveDataRegistration(3, searchFlow);
                resource = searchFlow != null ? (Resource) searchFlow.getValue() : null;
                if (resource != null) {
                    status = resource.getStatus();
                }
                if (status == LoadStatus.SUCCESS) {
                    isSuccess = true;
                }
            }
        } else {
            refreshing = false;
        }
        // Worked case: with flags equal to 4, only the refreshing block runs, and the loader-error
        // resource and list visibility stay untouched.
        if ((flags & 56L) != 0L) {
            this.loaderError.setResource(resource);
            ClassifiedBindings.setVisibleOrGone(this.homeRecyclerView, isSuccess);
        }
        if ((flags & 52L) != 0L) {
            this.swipeRefreshLayout.setRefreshing(refreshing);
        }
        // 48 is 16|32, so the expanded scene gets the model again only on a new view model or a
        // full invalidate, never on a LiveData change.
        if ((flags & 48L) != 0L) {
            this.sceneExpanded.bindViewModel(viewModel);
        }
        // The children run on every pass regardless of the flags. This is the only place where
        // bits 1 and 2 have an effect.
        executeBindingsOn(this.sceneExpanded);
        executeBindingsOn(this.loaderError);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending work exists if this binding has any dirty bit or either child still has unbound
        // changes.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.sceneExpanded.hasPendingBindings()) {
            return true;
        }
        if (this.loaderError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 32 instead of OR-ing it in. Every mask above includes 32, so one full pass
            // covers whatever other bits were pending.
            this.mDirtyFlags = 32L;
        }
        this.sceneExpanded.invalidateAll();
        this.loaderError.invalidateAll();
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Maps local ids to dirty bits: 0 to 1, 1 to 2, 2 to 4 and 3 to 8. Only fieldId 0 is
        // handled, and returning true asks the base class to rebind.
        switch (localFieldId) {
            case 0: {
                LoaderErrorBinding loaderErrorBinding = (LoaderErrorBinding) observable;
                if (fieldId == 0) {
                    return onChangeLoaderError(loaderErrorBinding, fieldId);
                }
                return false;
            }
            case 1: {
                SearchHeaderBindingBase homeSceneExpandedBinding = (SearchHeaderBindingBase) observable;
                if (fieldId == 0) {
                    return onChangeSceneExpanded(homeSceneExpandedBinding, fieldId);
                }
                return false;
            }
            case 2: {
                LiveData paginationState = (LiveData) observable;
                if (fieldId == 0) {
                    return onChangeViewModelLiveData(paginationState, 4L);
                }
                return false;
            }
            case 3: {
                LiveData searchFlow = (LiveData) observable;
                if (fieldId == 0) {
                    return onChangeViewModelLiveData(searchFlow, 8L);
                }
                return false;
            }
        }
        return false;
    }

    private boolean onChangeViewModelLiveData(LiveData liveData, long flag) {
        synchronized (this) {
            this.mDirtyFlags |= flag;
        }
        return true;
    }

    private boolean onChangeLoaderError(LoaderErrorBinding loaderErrorBinding, int i) {
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeSceneExpanded(SearchHeaderBindingBase homeSceneExpandedBinding, int i) {
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.sceneExpanded.setLifecycleOwner(lifecycleOwner);
        this.loaderError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 120 is the same id that setViewModel notifies. Any other id returns false, which tells
        // the caller the variable was not taken.
        if (120 == variableId) {
            setViewModel((HomepageViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(HomepageViewModel viewModel) {
        // The field is set before bit 16 is marked, so the pass started by requestRebind reads the
        // new model and re-registers its LiveData.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(120);
        requestRebind();
    }
}
