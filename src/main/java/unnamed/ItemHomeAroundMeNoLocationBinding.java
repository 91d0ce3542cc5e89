/*
 * Exposes the views of the no-location around-me row and its bound HomeSection to the concrete
 * binding, which fills titleView, subtitleView and actionButton from section when it binds.
 * inflate goes through DataBindingUtil, which builds the binding registered for the layout and
 * returns it typed as this class.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zenrinia.immoweb.R;
import com.zenrinia.library.model.HomeSection;

/**
 * Data binding holder for a home section; section is the bound variable.
 */
public abstract class ItemHomeAroundMeNoLocationBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final AppCompatImageView imageView;
    /**
     * Not final because the subclass's setVariable replaces it on each bind; null is accepted and
     * passes null resources to both text views.
     */
    public HomeSection section;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * Argument order fixes the roles: the first TextView becomes titleView and the second becomes
     * subtitleView.
     */
    public ItemHomeAroundMeNoLocationBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView appCompatImageView, MaterialButton materialButton, TextView textView, TextView textView2) {
        // Passes zero because this binding observes no local fields.
        super(bindingComponent, root, 0);
        this.imageView = appCompatImageView;
        this.actionButton = materialButton;
        this.titleView = textView;
        this.subtitleView = textView2;
    }

    public static ItemHomeAroundMeNoLocationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_home_around_me_no_location, parent, attachToParent);
    }
}
