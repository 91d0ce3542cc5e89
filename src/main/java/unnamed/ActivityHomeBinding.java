/*
 * Abstract data binding for a home layout that holds an app bar, three constraint-layout
 * containers, an expanded linear layout and a toolbar, with a SellerOptionsConfig view model. The
 * constructor only stores the view references. A concrete subclass implements setViewModel, which
 * decides how the model reaches those views.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ActivityHomeBinding extends ViewDataBinding {
    public static final int VIEW_ID_NONE;
    public SellerOptionsConfig viewModel;
    public final AppBarLayout appBarLayout;
    public final ConstraintLayout containerTop;
    public final ConstraintLayout containerMiddle;
    public final ConstraintLayout containerBottom;
    public final LinearLayout expandedLayout;
    public final MaterialToolbar toolbar;

    static {
        VIEW_ID_NONE = 0;
    }

    public ActivityHomeBinding(DataBindingComponent component, View root, AppBarLayout appBarLayout, ConstraintLayout containerTop, ConstraintLayout containerMiddle, ConstraintLayout containerBottom, LinearLayout expandedLayout, MaterialToolbar toolbar) {
        // The third argument is the number of observable local fields; 0 means this binding
        // registers none of its own.
        super(component, root, 0);
        this.appBarLayout = appBarLayout;
        this.containerTop = containerTop;
        this.containerMiddle = containerMiddle;
        this.containerBottom = containerBottom;
        this.expandedLayout = expandedLayout;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(SellerOptionsConfig viewModel);
}
