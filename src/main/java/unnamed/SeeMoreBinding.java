/*
 * Abstract data-binding base for a see-more block. Subclasses get the button and the description
 * view through the constructor and implement setViewModel and setDescription. setActions is
 * concrete and only stores its argument in the protected actions field.
 */
package unnamed;

import android.text.Spanned;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * The data-binding base of the included see-more layout (layout_seemore), which ReadMoreBinding
 * extends, written from its calls: a description cut to a few lines and the button that shows it
 * in full or cuts it again, on the see-more state of the page's view model.
 */
public abstract class SeeMoreBinding extends ViewDataBinding {

    public final MaterialButton readMoreButton;
    public final MaterialTextView descriptionView;
    protected CustomerDescriptionViewModel viewModel;
    protected Spanned description;
    protected ClassifiedDetailViewModel actions;

    protected SeeMoreBinding(DataBindingComponent component, View root, MaterialButton readMoreButton,
            MaterialTextView descriptionView) {
        // The 2 is ViewDataBinding's count of observable local fields that the subclass tracks.
        super(component, root, 2);
        this.readMoreButton = readMoreButton;
        this.descriptionView = descriptionView;
    }

    public abstract void setViewModel(CustomerDescriptionViewModel viewModel);

    public abstract void setDescription(Spanned description);

    /** The standard detail page's actions, which its binding hands on. */
    public void setActions(ClassifiedDetailViewModel actions) {
        // Only the field is written here, and nothing schedules a rebind, so a new value shows
        // only when the subclass next runs its bindings.
        this.actions = actions;
    }
}
