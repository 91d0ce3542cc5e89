/*
 * Declares the location picker's bound views, its SearchViewModel variable and an inflate that
 * always constructs a LocationPickerBinding directly around the inflated layout. The constructor
 * takes most views from the subclass's arguments. It looks up the top bar and the done button
 * itself by id on root, so these two do not depend on what the subclass passes. setViewModel is
 * left to the subclass, which stores into viewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.ChipGroup;
import com.zenrinia.immoweb.R;
import com.zenrinia.immoweb.features.search.SearchViewModel;

/**
 * The base of the location picker's data binding (layout fragment_location_picker), as the data
 * binding compiler writes it: the views and the view model variable; LocationPickerBinding binds
 * them. The cities' bottom sheet and the info icon are not in the layout, so their fields stay
 * null. The level bar and the done button, which the picker looks up, are found by their ids.
 */
public abstract class FragmentLocationPickerBinding extends ViewDataBinding {

    public final AppBarLayout appBarLayout;
    public final ConstraintLayout constraintLayout;
    @Nullable
    public final ChipGroup chipgroupLocationpickerCities;
    /** The chips of the picked locations (id chipgroup_locationpicker_locations). */
    public final ChipGroup fragmentLocationpickerDrawer;
    public final CoordinatorLayout coordinatorLayout;
    @Nullable
    public final AppCompatImageView imageviewLocationpickerInfo;
    public final MaterialToolbar toolbar;
    @Nullable
    public final View viewDraggerBottomsheet;
    public final LinearLayout fragmentLocationpickerTopbar;
    public final Button fragmentLocationpickerDoneButton;

    protected SearchViewModel viewModel;

    protected FragmentLocationPickerBinding(DataBindingComponent component, View root, AppBarLayout appBarLayout,
            ConstraintLayout constraintLayout, ChipGroup chipgroupLocationpickerCities, ChipGroup chipgroupLocationpickerLocations,
            CoordinatorLayout coordinatorLayout, AppCompatImageView imageviewLocationpickerInfo, MaterialToolbar toolbar,
            View viewDraggerBottomsheet) {
        // Tells ViewDataBinding to track four local observable fields for the subclass's bindings.
        super(component, root, 4);
        this.appBarLayout = appBarLayout;
        this.constraintLayout = constraintLayout;
        this.chipgroupLocationpickerCities = chipgroupLocationpickerCities;
        // The locations chip group passed in is kept under the name fragmentLocationpickerDrawer.
        this.fragmentLocationpickerDrawer = chipgroupLocationpickerLocations;
        this.coordinatorLayout = coordinatorLayout;
        this.imageviewLocationpickerInfo = imageviewLocationpickerInfo;
        this.toolbar = toolbar;
        this.viewDraggerBottomsheet = viewDraggerBottomsheet;
        // findViewById returns null if the id is absent, and because these fields are final, the
        // lookup is not repeated.
        this.fragmentLocationpickerTopbar = root.findViewById(R.id.fragment_locationpicker_topbar);
        this.fragmentLocationpickerDoneButton = root.findViewById(R.id.fragment_locationpicker_done_button);
    }

    public abstract void setViewModel(@Nullable SearchViewModel viewModel);

    @Nullable
    public SearchViewModel getViewModel() {
        return viewModel;
    }

    public static FragmentLocationPickerBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflated unattached and added by hand, so view is the layout itself even when it is
        // attached.
        View view = inflater.inflate(R.layout.fragment_location_picker, root, false);
        // If attachToRoot is true but root is null, the view is left detached and no error is
        // raised.
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // Built directly with a null binding component rather than through DataBindingUtil, so no
        // other mapping of the layout is consulted.
        return new LocationPickerBinding(null, view);
    }
}
