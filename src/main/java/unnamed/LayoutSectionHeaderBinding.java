/*
 * Declares the views and data of a home section header. The implementing binding maps the action
 * button and title view from the inflated layout and passes them in through the constructor. bind
 * supplies the HomeSection, and the implementing binding's executeBindings turns that section into
 * the title text and the button's visibility.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zenrinia.library.model.HomeSection;

public abstract class LayoutSectionHeaderBinding extends ViewDataBinding {

    public final MaterialButton actionButton;

    public final MaterialTextView titleView;

    /**
     * The section field is public and mutable, and nothing in this class sets it.
     */
    public HomeSection section;

    public LayoutSectionHeaderBinding(DataBindingComponent dataBindingComponent, View view, MaterialButton materialButton, MaterialTextView textView) {
        // Passes 0 as the third argument to the ViewDataBinding constructor.
        super(dataBindingComponent, view, 0);
        this.actionButton = materialButton;
        this.titleView = textView;
    }

    public abstract void bind(HomeSection section);

}
