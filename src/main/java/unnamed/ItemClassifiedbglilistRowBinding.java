/*
 * Holds the views of one row in a list of classified units plus the item-unit and listener
 * variables that its implementation binds. The views arrive through the constructor in a fixed
 * order, which the implementation maps from its binding slots.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.zenrinia.feature.classified.data.model.ItemUnit;
import com.zenrinia.feature.classified.detail.ui.fragment.ClassifiedBGIListFragment;

public abstract class ItemClassifiedbglilistRowBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final AppCompatImageView imageView;
    /**
     * Set through the implementation's setVariable under id 37; bgiListener uses id 30.
     */
    public ItemUnit itemUnit;
    public final MaterialTextView locationView;
    public ClassifiedBGIListFragment.HandlerBgiList bgiListener;
    public final MaterialTextView dateView;
    public final MaterialTextView priceView;
    public final MaterialTextView statusView;
    public final MaterialTextView titleView;

    public ItemClassifiedbglilistRowBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout container, AppCompatImageView imageView, MaterialTextView titleView, MaterialTextView priceView, MaterialTextView locationView, MaterialTextView dateView, MaterialTextView statusView) {
        // Zero observed fields: no view data is watched for changes, only the two variables are
        // set.
        super(bindingComponent, root, 0);
        this.container = container;
        this.imageView = imageView;
        this.titleView = titleView;
        this.priceView = priceView;
        this.locationView = locationView;
        this.dateView = dateView;
        this.statusView = statusView;
    }
}
