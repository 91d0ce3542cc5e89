package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

public final class CustomerPropertyListBinding extends FragmentBindings {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(10);
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Dirty bits: 1 result state, 2 result count, 4 included loader binding, 8 view model, 16 full
     * rebind.
     */
    public long dirtyFlags;

    static {
        // Includes the loader/error layout inside view 1 with binding index 5.
        INCLUDES.setIncludes(1, new String[]{"layout_loaderanderror"}, new int[]{5}, new int[]{R.layout.layout_loaderanderror});

        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.appBarLayout, 6);

        VIEWS_WITH_IDS.put(R.id.toolbar, 7);

        VIEWS_WITH_IDS.put(R.id.framelayout_customerpropertylist_container, 8);

        VIEWS_WITH_IDS.put(R.id.btn_customerpropertylist_sort, 9);
    }

    public CustomerPropertyListBinding(DataBindingComponent component, View root, AppBarLayout appBarLayout, MaterialTextView countView, ConstraintLayout constraintLayout,
            CoordinatorLayout coordinatorLayout, FrameLayout frameLayout, LoaderErrorBinding loaderError, RecyclerView recyclerView, MaterialTextView textView, MaterialToolbar toolbar) {
        super(component, root, appBarLayout, countView, constraintLayout, coordinatorLayout, frameLayout, loaderError, recyclerView, textView, toolbar);
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Read and clear under the lock so changes arriving during binding mark the next pass
            // dirty.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ViewModel viewModel = this.viewModel;
        boolean success = false;
        boolean notLoading = false;
        ResultState state = null;
        String resultText = null;

        // 0x1b is state, count, view model or full rebind; changes of only the included binding
        // skip this.
        if ((0x1bL & flags) != 0L) {
            // 0x19 covers state, view model and full rebind.
            if ((flags & 0x19L) != 0L) {
                LiveData stateData = viewModel != null ? viewModel.resultState : null;
                updateRegistration(0, stateData);
                state = stateData != null ? (ResultState) stateData.getValue() : null;
                LoadState loadState = state != null ? state.status : null;
                // A null state counts as not loading and not successful.
                notLoading = loadState != LoadState.LOADING;
                success = loadState == LoadState.SUCCESS;
            }
            // 0x1a covers count, view model and full rebind.
            if ((flags & 0x1aL) != 0L) {
                LiveData countData = viewModel != null ? viewModel.resultCount : null;
                updateRegistration(1, countData);
                Integer count = countData != null ? (Integer) countData.getValue() : null;
                Object[] formatArgs = new Object[1];
                Object[] unusedFormatArgs = new Object[1];
                // A null count unboxes to 0, giving the zero-quantity plural.
                int quantity = ViewDataBinding.safeUnbox(count);
                unusedFormatArgs[0] = quantity;
                resultCountView.getResources().getQuantityString(R.plurals.x_results, quantity, unusedFormatArgs);
                formatArgs[0] = quantity;
                resultText = resultCountView.getResources().getQuantityString(R.plurals.x_results, quantity, formatArgs);
            }
        }

        if ((0x19L & flags) != 0L) {
            ClassifiedBindings.setVisibleOrGone(successView, success);

            loaderError.setState(state);

            ClassifiedBindings.setVisibleOrGone(this.loadedView, notLoading);
        }

        if ((0x1aL & flags) != 0L) {
            TextViewBindingAdapter.setText(resultCountView, resultText);
        }

        // The included loader binding is always flushed, even when nothing here was dirty.
        loaderError.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending.
        return loaderError.hasPendingBindings();
    }

    @Override
    public final void requestRebind() {
        synchronized (this) {
            // Overwrites all bits with the full-rebind bit, which every mask above includes.
            this.dirtyFlags = 16L;
        }
        this.loaderError.requestRebind();
        this.scheduleRebind();
    }

    @Override
    public final boolean onFieldChange(Object observable, int localFieldId, int fieldId) {
        // Local ids follow updateRegistration: 0 state, 1 count, 2 included binding; only fieldId
        // 0 marks them dirty.
        if (localFieldId == 0) {
            LiveData stateData = (LiveData) observable;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            }
        }

        if (localFieldId == 1) {
            LiveData countData = (LiveData) observable;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
            }
            return false;
        }

        if (localFieldId == 2) {
            LoaderErrorBinding loaderErrorBinding = (LoaderErrorBinding) observable;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The included binding needs the same owner to observe LiveData.
        this.loaderError.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only variable id 120, the view model, is accepted here.
        if (120 != variableId) {
            return false;
        }
        setViewModel((ViewModel) value);
        return true;
    }

    @Override
    public final void setViewModel(ViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(120);
        scheduleRebind();
    }
}
