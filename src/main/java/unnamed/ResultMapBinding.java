/*
 * Abstract data-binding base for the result map layout. It holds a final reference to each view,
 * passed in by the concrete binding's constructor, plus the SearchMapViewModel variable. inflate
 * is the entry point: DataBindingUtil creates the concrete binding for fragment_result_map, and
 * that binding's setViewModel receives the view model.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.zenrinia.immoweb.R;
import com.zenrinia.library.customviews.CheckableImageView;

/**
 * Written: the data-binding base of fragment_result_map (as the data-binding compiler writes it), the views in the
 * order ResultMapFragmentBinding hands them over, named as ResultMapFragment reads them, and its view model.
 */
public abstract class ResultMapBinding extends ViewDataBinding {
    /**
     * Public and final, so callers reach the views directly without a lookup; each is the view
     * passed in the constructor's matching parameter.
     */
    public final AppBarLayout appBarLayout;
    public final FrameLayout flSheet;
    public final MaterialButton tabToggleMap;
    public final MaterialButton btnClearSelection;
    public final FrameLayout drawContainer;
    public final CoordinatorLayout clMap;
    public final ExtendedFloatingActionButton floatingActionButton;
    public final FragmentContainerView mapContainer;
    public final ShapeableImageView btnGps;
    public final ProgressBar progressBar;
    public final MaterialTextView messageText;
    public final MaterialTextView tvQuery;
    public final CheckableImageView tabToggleSearch;
    public final MaterialToolbar toolbar;
    /**
     * Protected, so outside code reads it through getViewModel and sets it through setViewModel.
     */
    protected SearchMapViewModel viewModel;

    protected ResultMapBinding(DataBindingComponent component, View root, AppBarLayout appBarLayout, FrameLayout flSheet,
            MaterialButton tabToggleMap, MaterialButton btnClearSelection, FrameLayout drawContainer, CoordinatorLayout clMap,
            ExtendedFloatingActionButton floatingActionButton, FragmentContainerView mapContainer, ShapeableImageView btnGps,
            ProgressBar progressBar, MaterialTextView messageText, MaterialTextView tvQuery, CheckableImageView tabToggleSearch,
            MaterialToolbar toolbar) {
        // The binding registers listeners for three observable local fields.
        super(component, root, 3);
        this.appBarLayout = appBarLayout;
        this.flSheet = flSheet;
        this.tabToggleMap = tabToggleMap;
        this.btnClearSelection = btnClearSelection;
        this.drawContainer = drawContainer;
        this.clMap = clMap;
        this.floatingActionButton = floatingActionButton;
        this.mapContainer = mapContainer;
        this.btnGps = btnGps;
        this.progressBar = progressBar;
        this.messageText = messageText;
        this.tvQuery = tvQuery;
        this.tabToggleSearch = tabToggleSearch;
        this.toolbar = toolbar;
    }

    public SearchMapViewModel getViewModel() {
        // Null until the concrete binding stores a view model.
        return viewModel;
    }

    /**
     * Left to the concrete binding, which decides how the new model reaches the views.
     */
    public abstract void setViewModel(SearchMapViewModel viewModel);

    public static ResultMapBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil picks the concrete binding class for the layout id; with attachToRoot
        // false, root only supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_result_map, root, attachToRoot);
    }
}
