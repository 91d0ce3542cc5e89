/*
 * Declares the agency listing screen's bound views, its view-model variable and inflate for
 * fragment_customer_property_list. The protected constructor takes the inflated views from the
 * subclass. It points several fields at the same view: footer also serves as bottomBar and
 * successView, and listView also serves as loadedView and content.mainLayout. It registers the
 * loader include as a contained binding. The subclass implements setViewModel and stores into
 * viewModel, which getViewModel returns.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.zenrinia.immoweb.R;

/**
 * The data-binding base of the agency listings (fragment_customer_property_list), which
 * CustomerPropertyListBinding extends, written from the calls of its binding, its fragment and
 * the fragment's insets listener: the toolbar, the bar with the result count and the sort button
 * (shown once loaded; it slides away while the list scrolls down), the list, the included loader.
 */
public abstract class FragmentBindings extends ViewDataBinding {

    /** The screen's main content; its main layout is the list. */
    public static final class Content {
        /**
         * This is the same object as listView, so anything that moves or hides mainLayout acts on
         * the list itself.
         */
        public final View mainLayout;

        Content(View mainLayout) {
            this.mainLayout = mainLayout;
        }
    }

    public final AppBarLayout appBarLayout;
    public final MaterialTextView listSort;
    public final ConstraintLayout footer;
    public final ConstraintLayout bottomBar;
    public final ConstraintLayout successView;
    public final CoordinatorLayout coordinatorLayout;
    public final FrameLayout outerLayout;
    public final LoaderErrorBinding loaderError;
    public final RecyclerView listView;
    public final RecyclerView loadedView;
    public final MaterialTextView resultCountView;
    public final MaterialToolbar toolbar;
    public final Content content;

    protected CustomerPropertyViewModel viewModel;

    protected FragmentBindings(DataBindingComponent component, View root, AppBarLayout appBarLayout,
            MaterialTextView listSort, ConstraintLayout footer, CoordinatorLayout coordinatorLayout,
            FrameLayout outerLayout, LoaderErrorBinding loaderError, RecyclerView listView,
            MaterialTextView resultCountView, MaterialToolbar toolbar) {
        // Tells ViewDataBinding to track three local observable fields for the subclass's
        // bindings.
        super(component, root, 3);
        this.appBarLayout = appBarLayout;
        this.listSort = listSort;
        this.footer = footer;
        // bottomBar and successView are not separate views: both refer to footer, so changing one
        // changes all three.
        this.bottomBar = footer;
        this.successView = footer;
        this.coordinatorLayout = coordinatorLayout;
        this.outerLayout = outerLayout;
        this.loaderError = loaderError;
        this.listView = listView;
        // loadedView is the list too, so one RecyclerView answers to listView, loadedView and
        // content.mainLayout.
        this.loadedView = listView;
        this.resultCountView = resultCountView;
        this.toolbar = toolbar;
        this.content = new Content(listView);
        // Makes the loader binding's rebind requests go through this binding, so the included
        // loader is refreshed together with its parent.
        setContainedBinding(loaderError);
    }

    public abstract void setViewModel(CustomerPropertyViewModel viewModel);

    /**
     * Null until the subclass's setViewModel stores a view model.
     */
    public CustomerPropertyViewModel getViewModel() {
        return viewModel;
    }

    public static FragmentBindings inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_customer_property_list, parent, attachToParent);
    }
}
