/*
 * Abstract binding base. Subclasses get the included loader-and-error binding, the LinearLayout,
 * the RecyclerView and the SwipeRefreshLayout through the constructor. They also implement
 * setViewModel to bind a SearchDependencies.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The generated base of fragment_savedsearches (written from LoaderAndErrorBinding): the Saves
 * tab's Searches page, its included loader-and-error layout in its container, the list and its
 * pull to refresh, and the page's view model. Three observed fields: the loader container's
 * state, the include, the page's load.
 */
public abstract class SwipeRefreshListBinding extends DataBindingBase {
    /**
     * This is the included layout's own binding, so its views and variables are reached through
     * it.
     */
    public final LoaderErrorBinding loaderError;
    /**
     * This field is separate from the constructor's view argument: the layout's top view comes in
     * as view, and this LinearLayout is passed in on its own.
     */
    public final LinearLayout root;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    protected SearchDependencies viewModel;

    protected SwipeRefreshListBinding(DataBindingComponent component, View view, LoaderErrorBinding loaderError,
            LinearLayout root, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        super(component, view, 3);
        this.loaderError = loaderError;
        this.root = root;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    public abstract void setViewModel(SearchDependencies viewModel);
}
