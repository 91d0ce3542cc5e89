/*
 * Abstract data-binding base for the search-results screen. It holds the toolbar with its query
 * summary, the result list and its pull-to-refresh, the save-search button, the included loader
 * and second-top-bar bindings, and three variables. Concrete bindings implement setViewState and
 * setViewModel to store and bind those. menuListener is a public field with no setter. inflate
 * goes through DataBindingUtil, which picks the binding class generated for fragment_result_list.
 */
package unnamed;

// Written from ResultListFragmentBinding's and ResultListFragment's calls: the generated base of fragment_result_list's binding.

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.zenrinia.immoweb.R;

public abstract class FragmentResultListBinding extends DataBindingBase {
    public final CollapsingToolbarLayout collapsingToolbar;
    /** The query summary's container in the toolbar (constraintlayout_range_container). */
    public final ConstraintLayout summaryContainer;
    public final CoordinatorLayout container;
    /** Save search. */
    public final ExtendedFloatingActionButton fab;
    public final LoaderErrorBinding loaderAndError;
    /** Sort and filter buttons. */
    public final SecondTopBarBinding secondTopBar;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final MaterialTextView readMoreText;
    public final MaterialTextView resultsCountText;
    /** The query summary (textview_toolbar_search). */
    public final MaterialTextView summaryText;
    public final MaterialToolbar toolbar;
    /** The map button, which the fragment wires. */
    public final View mapButton;
    /**
     * Assigned directly by callers; nothing here reads it or marks the binding dirty when it
     * changes.
     */
    public ClassifiedMenuListener menuListener;
    /**
     * Both variables are written only through the abstract setters, so the concrete class decides
     * when a change triggers a rebind.
     */
    protected ClassifiedSaveController viewState;
    protected SearchState viewModel;

    protected FragmentResultListBinding(DataBindingComponent component, View root, CollapsingToolbarLayout collapsingToolbar,
            ConstraintLayout summaryContainer, CoordinatorLayout container, ExtendedFloatingActionButton fab,
            LoaderErrorBinding loaderAndError, SecondTopBarBinding secondTopBar, RecyclerView recyclerView,
            SwipeRefreshLayout swipeRefresh, MaterialTextView readMoreText, MaterialTextView resultsCountText,
            MaterialTextView summaryText, MaterialToolbar toolbar) {
        super(component, root, 6);
        this.collapsingToolbar = collapsingToolbar;
        this.summaryContainer = summaryContainer;
        this.container = container;
        this.fab = fab;
        this.loaderAndError = loaderAndError;
        this.secondTopBar = secondTopBar;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.readMoreText = readMoreText;
        this.resultsCountText = resultsCountText;
        this.summaryText = summaryText;
        this.toolbar = toolbar;
        // Not a constructor argument: it is looked up by id after the other views are mapped.
        // findViewById gives null when the layout has no map_button, so this field can be null.
        this.mapButton = root.findViewById(R.id.map_button);
    }

    public abstract void setViewState(ClassifiedSaveController viewState);

    public abstract void setViewModel(SearchState viewModel);

    public static FragmentResultListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // With attach true the view is added to parent, and the returned binding still wraps the
        // layout's own root.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_result_list, parent, attach);
    }
}
