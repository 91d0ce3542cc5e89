/*
 * Holds the views of one inflated layout: app bar, toolbar, two text views, a constraint root, a
 * coordinator, a content frame, a recycler list and a nested LoaderAndErrorBinding2. It also holds
 * a view model that subclasses receive through setViewModel. The constructor takes every view
 * already located and stores each in a final field, so only viewModel can change after
 * construction.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

public abstract class AgencyDetailBinding extends BindingBase {
    public static final int DEFAULT_ID;
    /**
     * Mutable, unlike the view fields; subclasses are expected to update it in their setViewModel
     * implementation.
     */
    public AgencyDetailViewModel viewModel;
    public final AppBarLayout appBar;
    public final MaterialTextView titleView;
    public final ConstraintLayout rootLayout;
    public final CoordinatorLayout coordinator;
    public final FrameLayout contentFrame;
    public final LoaderAndErrorBinding2 emptyState;
    public final RecyclerView recyclerView;
    public final MaterialTextView subtitleView;

    public abstract void setViewModel(AgencyDetailViewModel viewModel);

    /**
     * Final like the other views, and assigned last in the constructor.
     */
    public final MaterialToolbar toolbar;

    static {
        DEFAULT_ID = 0;
    }

    public AgencyDetailBinding(
            final BindingComponent _bindingComponent,
            final View _root,
            final AppBarLayout appBar,
            final MaterialTextView titleView,
            final ConstraintLayout rootLayout,
            final CoordinatorLayout coordinator,
            final FrameLayout contentFrame,
            final LoaderAndErrorBinding2 emptyState,
            final RecyclerView recyclerView,
            final MaterialTextView subtitleView,
            final MaterialToolbar toolbar) {
        // Forwards the component and root view to BindingBase along with the constant 3, before
        // any view field is assigned.
        super(_bindingComponent, _root, 3);
        this.appBar = appBar;
        this.titleView = titleView;
        this.rootLayout = rootLayout;
        this.coordinator = coordinator;
        this.contentFrame = contentFrame;
        this.emptyState = emptyState;
        this.recyclerView = recyclerView;
        this.subtitleView = subtitleView;
        this.toolbar = toolbar;
    }

}
