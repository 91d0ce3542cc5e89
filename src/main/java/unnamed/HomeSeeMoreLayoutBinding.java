/*
 * Declares the views of the see-more screen's binding as final fields, set once in the
 * constructor, plus the view model slot that a concrete binding fills through setViewModel. The 2
 * given to DataBindingBase matches the two observed fields, while ItemResultlistPaginationBinding,
 * which observes nothing, gives 0.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * The generated base of fragment_homeseemoreclassifieds (written from HomeSeeMoreBinding): the
 * app bar and its toolbar, the included loader-and-error layout and the list; its observed fields
 * are the view model's ui state and the loader layout.
 */
public abstract class HomeSeeMoreLayoutBinding extends DataBindingBase {
    public final AppBarLayout appBarLayout;
    public final LoaderErrorBinding loaderLayout;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;
    /**
     * Protected, so only the concrete binding stores it, from its setViewModel.
     */
    protected HomeSeeMoreViewModel viewModel;

    protected HomeSeeMoreLayoutBinding(DataBindingComponent component, View root, AppBarLayout appBarLayout,
            LoaderErrorBinding loaderLayout, RecyclerView recyclerView, MaterialToolbar toolbar) {
        super(component, root, 2);
        this.appBarLayout = appBarLayout;
        this.loaderLayout = loaderLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(HomeSeeMoreViewModel viewModel);
}
