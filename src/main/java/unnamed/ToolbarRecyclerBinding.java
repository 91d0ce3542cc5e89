/*
 * Data binding for a layout with a coordinator root, a floating action button, a toolbar, a
 * recycler view and a bottom space; it connects the button's clicks to a developer-settings view
 * model. dirtyBits tracks pending work: setViewModel sets bit 0 and invalidateAll sets bit 1.
 * executeBindings takes the bits under the lock and attaches the click listener only when bit 1 is
 * set. A click builds a Single from a TimeoutCallable over the view model's settings source and
 * feature flags. It subscribes that Single on Schedulers.scheduler and adds the observer to the
 * view model's disposables.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenrinia.immoweb.R;

public final class ToolbarRecyclerBinding extends ViewDataBindingBase implements IndexedClickListener.Callback {
    public static final SparseIntArray VIEW_IDS;

    public final IndexedClickListener listener;
    public long dirtyBits;

    static {
        (VIEW_IDS = new SparseIntArray()).put(R.id.toolbar, 2);
        // Values are indexes into the array returned by mapBindings: toolbar 2, recycler 3, bottom
        // spacing 4. Indexes 0 and 1 hold the coordinator root and the button.
        ToolbarRecyclerBinding.VIEW_IDS.put(IdResources2.recycler_view, 3);
        ToolbarRecyclerBinding.VIEW_IDS.put(IdResources2.bottom_spacing, 4);
    }

    private ToolbarRecyclerBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // These array indexes must match VIEW_IDS and the count of 5 passed to mapBindings.
        super(dataBindingComponent, view, (CoordinatorLayout) array[0], (FloatingActionButton) array[1], (RecyclerView) array[3]);
        final Space space = (Space) array[4];
        final Toolbar toolbar = (Toolbar) array[2];
        // -1 marks every bit dirty until invalidateAll below sets the bits to 2.
        this.dirtyBits = -1L;
        this.image.setTag((Object)null);
        this.actionButton.setTag((Object)null);
        this.setRootTag(view);
        // Created with this binding as the callback and index 1.
        this.listener = new IndexedClickListener(this, 1);
        this.invalidateAll();
    }

    public ToolbarRecyclerBinding(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, ToolbarRecyclerBinding.VIEW_IDS));
    }

    @Override
    public final void executeBindings() {
        final long dirtyBits;
        synchronized (this) {
            // Bits are read and cleared in one locked step, so a change arriving during binding is
            // kept for the next pass.
            dirtyBits = this.dirtyBits;
            this.dirtyBits = 0L;
        }
        // Only bit 1, set by invalidateAll, attaches the listener; a view model change alone (bit
        // 0) leaves the button untouched.
        if ((dirtyBits & 0x2L) != 0x0L) {
            this.actionButton.setOnClickListener(this.listener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyBits != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyBits = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final Object o, final int n, final int n2) {
        // No observable fields are bound here, so this always reports no change.
        return false;
    }

    @Override
    public final void onIndexedClick(final View view, final int n) {
        final DeveloperSettingsViewModel viewModel = this.viewModel;
        // Clicks before a view model is set are ignored.
        if (viewModel != null) {
            final SettingsSource settingsSource = viewModel.settingsSource;
            final long featureFlags = viewModel.featureFlags;
            settingsSource.getClass();
            final TimeoutCallable callable = new TimeoutCallable(settingsSource, featureFlags);
            final Single single = new Single(callable);
            final Scheduler scheduler = Schedulers.scheduler;
            // A null scheduler goes to NullChecks.fail instead of subscribing.
            if (scheduler != null) {
                final Observable observable = new ObservableSubscribe(single, scheduler);
                final ViewModelCallback callback = new ViewModelCallback(viewModel);
                final LambdaObserver lambdaObserver = new LambdaObserver(callback);
                observable.subscribe(lambdaObserver);
                viewModel.disposables.add(lambdaObserver);
                return;
            }
            NullChecks.fail("scheduler == null");
        }
    }

    @Override
    public final void setViewModel(final DeveloperSettingsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyBits |= 0x1L;
        }
        // 120 is the same variable id that setVariable accepts.
        this.notifyPropertyChanged(120);
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Any other id returns false, so the variable is reported as not handled by this binding.
        if (120 == n) {
            this.setViewModel((DeveloperSettingsViewModel)o);
            return true;
        }
        return false;
    }
}
