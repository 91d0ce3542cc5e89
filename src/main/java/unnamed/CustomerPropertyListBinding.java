/*
 * Data binding for the customer property list screen. The view model's resultState drives the
 * success view, the included loader/error layout and the loaded view. Its resultCount drives the
 * plural result-count text. Each source of change sets a bit in dirtyFlags: 1 state, 2 count, 4
 * the included binding, 8 a new view model, 16 invalidateAll. executeBindings takes and clears the
 * bits under a lock and refreshes only the sections whose bits are set. The included loader/error
 * binding follows the parent's lifecycle owner, invalidation and execution.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.zenrinia.immoweb.R;

public final class CustomerPropertyListBinding extends FragmentBindings {
    /**
     * Ten binding slots. The include at slot 1, the coordinator layout, places the loader/error
     * layout's binding in slot 5.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(10);
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;

    static {
        INCLUDES.setIncludes(1, new String[]{"layout_loaderanderror"}, new int[]{5}, new int[]{R.layout.layout_loaderanderror});

        VIEWS_WITH_IDS = new SparseIntArray();
        // Slots 6 to 9 must match the indices that the private constructor casts: app bar,
        // toolbar, container frame and sort button.
        VIEWS_WITH_IDS.put(R.id.appBarLayout, 6);

        VIEWS_WITH_IDS.put(R.id.toolbar, 7);

        VIEWS_WITH_IDS.put(R.id.framelayout_customerpropertylist_container, 8);

        VIEWS_WITH_IDS.put(R.id.btn_customerpropertylist_sort, 9);
    }

    /** Maps the layout's views, as the agency module's mapper has them, and binds them. */
    public CustomerPropertyListBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    private CustomerPropertyListBinding(DataBindingComponent component, View root, Object[] bindings) {
        this(component, root, (AppBarLayout) bindings[6], (MaterialTextView) bindings[9], (ConstraintLayout) bindings[3],
                (CoordinatorLayout) bindings[1], (FrameLayout) bindings[8], (LoaderErrorBinding) bindings[5],
                (RecyclerView) bindings[2], (MaterialTextView) bindings[4], (MaterialToolbar) bindings[7]);
        this.dirtyFlags = -1L;
        // Tags on the views bound from the layout are cleared once mapBindings has collected them
        // into the slots.
        this.footer.setTag(null);
        this.coordinatorLayout.setTag(null);
        ((View) bindings[0]).setTag(null);
        this.listView.setTag(null);
        this.resultCountView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public CustomerPropertyListBinding(DataBindingComponent component, View root, AppBarLayout appBarLayout, MaterialTextView countView, ConstraintLayout constraintLayout,
            CoordinatorLayout coordinatorLayout, FrameLayout frameLayout, LoaderErrorBinding loaderError, RecyclerView recyclerView, MaterialTextView textView, MaterialToolbar toolbar) {
        super(component, root, appBarLayout, countView, constraintLayout, coordinatorLayout, frameLayout, loaderError, recyclerView, textView, toolbar);
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are swapped for zero under the lock, so a change that arrives while
            // bindings run sets fresh bits for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        CustomerPropertyViewModel viewModel = this.viewModel;
        boolean success = false;
        boolean notLoading = false;
        Resource<?> state = null;
        String resultText = null;

        // 0x1b is 0x19 | 0x1a, so both reads are skipped when neither section is dirty.
        if ((0x1bL & flags) != 0L) {
            // 0x19 covers a state change (1), a new view model (8) and invalidateAll (16).
            if ((flags & 0x19L) != 0L) {
                LiveData stateData = viewModel != null ? viewModel.resultState : null;
                // Observing under local id 0 makes a new state value reach onFieldChange, which
                // sets bit 1.
                updateLiveDataRegistration(0, stateData);
                state = stateData != null ? (Resource<?>) stateData.getValue() : null;
                LoadStatus loadState = state != null ? state.getStatus() : null;
                // A null state leaves loadState null, which gives notLoading true and success
                // false.
                notLoading = loadState != LoadStatus.LOADING;
                success = loadState == LoadStatus.SUCCESS;
            }
            // 0x1a covers a count change (2), a new view model (8) and invalidateAll (16).
            if ((flags & 0x1aL) != 0L) {
                LiveData countData = viewModel != null ? viewModel.resultCount : null;
                updateLiveDataRegistration(1, countData);
                Integer count = countData != null ? (Integer) countData.getValue() : null;
                Object[] formatArgs = new Object[1];
                Object[] unusedFormatArgs = new Object[1];
                // safeUnbox turns a null count into 0. A count of 3 selects the x_results plural
                // form for 3 and formats it with 3.
                int quantity = ViewDataBinding.safeUnbox(count);
                unusedFormatArgs[0] = quantity;
                resultCountView.getResources().getQuantityString(R.plurals.x_results, quantity, unusedFormatArgs);
                formatArgs[0] = quantity;
                resultText = resultCountView.getResources().getQuantityString(R.plurals.x_results, quantity, formatArgs);
            }
        }

        if ((0x19L & flags) != 0L) {
            ClassifiedBindings.setVisibleOrGone(successView, success);

            // The state, possibly null, is handed to the included loader/error binding.
            loaderError.setResource(state);

            ClassifiedBindings.setVisibleOrGone(this.loadedView, notLoading);
        }

        if ((0x1aL & flags) != 0L) {
            TextViewBindingAdapter.setText(resultCountView, resultText);
        }

        // The included binding runs on every pass, so its own pending changes apply even when the
        // parent has no dirty bits.
        executeBindingsOn(loaderError);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Bindings are pending when this binding has dirty bits or the included binding has
            // its own.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return loaderError.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 lies in both 0x19 and 0x1a, so the next pass refreshes both sections.
            this.dirtyFlags = 16L;
        }
        this.loaderError.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Local id 0 is resultState, 1 is resultCount and 2 is the included binding. Only fieldId
        // 0 sets a bit; any other fieldId returns false.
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
        // The included binding gets the same owner, so its LiveData observation follows the same
        // lifecycle.
        this.loaderError.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // 120 is the only variable id handled; any other id returns false, leaving the view model
        // unchanged.
        if (120 != variableId) {
            return false;
        }
        setViewModel((CustomerPropertyViewModel) value);
        return true;
    }

    @Override
    public final void setViewModel(CustomerPropertyViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 lies in both 0x19 and 0x1a, so a new view model refreshes both the state and
            // count sections.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(120);
        requestRebind();
    }
}
