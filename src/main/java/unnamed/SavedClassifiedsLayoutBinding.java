/*
 * Holds the saved-classifieds page's views so that a subclass can bind them: the coordinator, the
 * list, its pull-to-refresh container and the included loader-and-error binding, all as final
 * fields.
 */
package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The generated base of fragment_newsavedclassifieds (written from SavedClassifiedsBinding): the
 * Saves tab's Properties page, its included loader-and-error layout (the one observed field), the
 * list and its pull to refresh.
 */
public abstract class SavedClassifiedsLayoutBinding extends DataBindingBase {
    public final CoordinatorLayout coordinatorLayout;
    public final LoaderErrorBinding loaderLayout;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    protected SavedClassifiedsLayoutBinding(DataBindingComponent component, View root, CoordinatorLayout coordinatorLayout,
            LoaderErrorBinding loaderLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        // 1 matches the single observed local field, the included loader binding.
        super(component, root, 1);
        this.coordinatorLayout = coordinatorLayout;
        this.loaderLayout = loaderLayout;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
}
