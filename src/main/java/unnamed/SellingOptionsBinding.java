/*
 * Abstract data-binding base for the selling-options screen. The constructor takes the root view
 * and the six bound views. The subclass implements setItem to bind a SellerOptionsConfig. Callers
 * get an instance from inflate, which inflates fragment_selling_options and wraps the resulting
 * view in SellingOptionsBindingImpl with a null DataBindingComponent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.zenrinia.immoweb.R;

/**
 * The data-binding base of fragment_selling_options (as the data-binding compiler writes it): the
 * bound views and the item, whose setter SellingOptionsBindingImpl implements. With no generated
 * mapper in the build, inflate builds the Impl itself.
 */
public abstract class SellingOptionsBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final ConstraintLayout contactContainer;
    public final ConstraintLayout estimateContainer;
    public final ConstraintLayout sellContainer;
    public final LinearLayout sellingOptionsContainer;
    public final MaterialToolbar toolbar;
    public SellerOptionsConfig item;

    protected SellingOptionsBinding(DataBindingComponent component, View root, AppBarLayout appBarLayout,
            ConstraintLayout contactContainer, ConstraintLayout estimateContainer, ConstraintLayout sellContainer,
            LinearLayout sellingOptionsContainer, MaterialToolbar toolbar) {
        // The 0 tells ViewDataBinding that no observable local fields are tracked, so a change
        // inside the item is picked up only when setItem is called again.
        super(component, root, 0);
        this.appBarLayout = appBarLayout;
        this.contactContainer = contactContainer;
        this.estimateContainer = estimateContainer;
        this.sellContainer = sellContainer;
        this.sellingOptionsContainer = sellingOptionsContainer;
        this.toolbar = toolbar;
    }

    public abstract void setItem(SellerOptionsConfig item);

    public static SellingOptionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The layout is inflated first and the resulting view is passed straight to the Impl
        // constructor. A null root is allowed when attachToRoot is false, in which case the
        // inflated view gets no layout params from a parent.
        return new SellingOptionsBindingImpl(null, inflater.inflate(R.layout.fragment_selling_options, root, attachToRoot));
    }
}
