/*
 * Declares the views and bound variables of the customer group page's layout as an abstract
 * ViewDataBinding. The subclass supplies the views and implements the two setters. Callers go
 * through inflate, which has DataBindingUtil build the binding for fragment_customergroup_detail.
 * They then set the CustomerDescriptionViewModel and the CustomerGroupViewState so the layout's
 * expressions have data. The getters return whatever the setters stored, which is null until they
 * run.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zenrinia.immoweb.R;

/**
 * The data-binding base of the customer group page (fragment_customergroup_detail), which
 * CustomerGroupDetailBinding extends and CustomerGroupDetailFragment inflates, written from their
 * calls: the group's logo, name, description (see more), listing counts with their buttons, the
 * included loader and the member agencies' list.
 */
public abstract class CustomerGroupDetailBindingBase extends ViewDataBinding {

    public final AppBarLayout appBarLayout;
    public final MaterialButton buttonForRent;
    public final MaterialButton buttonForSale;
    public final CoordinatorLayout coordinatorLayout;
    /**
     * The container of the included loader, shown while the group is loading.
     */
    public final FrameLayout frameLayoutLoader;
    public final AppCompatImageView imageViewLogo;
    /**
     * The included see-more layout's own binding; its views are reached through it rather than
     * through fields here.
     */
    public final SeeMoreBinding seeMoreLayout;
    public final RecyclerView recyclerView;
    public final MaterialTextView textViewName;
    public final MaterialTextView textViewForRent;
    public final MaterialTextView textViewForSale;
    public final MaterialToolbar toolbar;
    /**
     * Three plain separators, told apart only by their ids in the layout.
     */
    public final View divider;
    public final View divider1;
    public final View divider2;

    /**
     * Both stay null until the subclass's setters run, so the layout's expressions must cope with
     * null.
     */
    protected CustomerDescriptionViewModel mViewModel;
    protected CustomerGroupViewState mViewState;

    protected CustomerGroupDetailBindingBase(DataBindingComponent component, View root, AppBarLayout appBarLayout,
            MaterialButton buttonForRent, MaterialButton buttonForSale, CoordinatorLayout coordinatorLayout,
            FrameLayout frameLayoutLoader, AppCompatImageView imageViewLogo, SeeMoreBinding seeMoreLayout,
            RecyclerView recyclerView, MaterialTextView textViewName, MaterialTextView textViewForRent,
            MaterialTextView textViewForSale, MaterialToolbar toolbar, View divider, View divider1, View divider2) {
        // The 3 tells ViewDataBinding how many observable slots to reserve for the subclass's
        // bound fields. It must match the number the subclass registers, or a registration would
        // fall outside the slots.
        super(component, root, 3);
        this.appBarLayout = appBarLayout;
        this.buttonForRent = buttonForRent;
        this.buttonForSale = buttonForSale;
        this.coordinatorLayout = coordinatorLayout;
        this.frameLayoutLoader = frameLayoutLoader;
        this.imageViewLogo = imageViewLogo;
        this.seeMoreLayout = seeMoreLayout;
        this.recyclerView = recyclerView;
        this.textViewName = textViewName;
        this.textViewForRent = textViewForRent;
        this.textViewForSale = textViewForSale;
        this.toolbar = toolbar;
        this.divider = divider;
        this.divider1 = divider1;
        this.divider2 = divider2;
    }

    public abstract void setViewModel(CustomerDescriptionViewModel viewModel);

    public abstract void setViewState(CustomerGroupViewState viewState);

    public CustomerDescriptionViewModel getViewModel() {
        return mViewModel;
    }

    public CustomerGroupViewState getViewState() {
        return mViewState;
    }

    /**
     * With attachToParent false, parent only supplies layout params and the caller adds the root
     * itself; the generic result is returned as this base type.
     */
    public static CustomerGroupDetailBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_customergroup_detail, parent, attachToParent);
    }
}
