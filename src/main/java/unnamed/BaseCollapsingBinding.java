/*
 * Abstract data-binding class for the home layout. The constructor stores the views and included
 * bindings it is given as final fields and looks up the location banner from the root itself.
 * inflate goes through DataBindingUtil with fragment_home, so it returns whatever binding that
 * layout maps to, typed as this class. setViewModel is left to that subclass, which stores and
 * observes the view model.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.zenrinia.immoweb.R;

// Written from its callers: the base of fragment_home's generated binding (HomeCollapsingBinding) with the views HomeFragment uses.
public abstract class BaseCollapsingBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final LoaderErrorBinding loaderError;
    public final RecyclerView homeRecyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final SearchHeaderBindingBase sceneExpanded;
    public final LocationBanner locationBanner;
    public HomepageViewModel viewModel;

    protected BaseCollapsingBinding(DataBindingComponent component, View root, AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout, LoaderErrorBinding loaderError, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, SearchHeaderBindingBase sceneExpanded) {
        // Four observed fields: the two includes and the view model's two LiveData.
        super(component, root, 4);
        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.loaderError = loaderError;
        this.homeRecyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.sceneExpanded = sceneExpanded;
        // The banner is found under root by id rather than passed in. A missing banner id throws
        // while the binding is built, and a missing button id leaves settingsButton null.
        this.locationBanner = new LocationBanner(root.findViewById(R.id.locationBanner));
    }

    public abstract void setViewModel(HomepageViewModel viewModel);

    public static BaseCollapsingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // attach is passed straight through: true adds the root to parent at once, and false
        // leaves adding it to the caller.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_home, parent, attach);
    }

    /** The banner asking for the location permission, with its button to the app's settings. */
    public static final class LocationBanner {
        public final Button settingsButton;

        /**
         * Package-private, so only code in this package, such as the binding above, can build the
         * banner.
         */
        LocationBanner(View root) {
            settingsButton = root.findViewById(R.id.settingsButton);
        }
    }
}
