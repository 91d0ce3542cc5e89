/*
 * Holds typed references to the views of the classified detail's main-info block (five action
 * buttons, the badge and tag flex rows, the contact fragment container, the price scroller, the
 * location and picture images, and the price, surface, cost and description texts), together with
 * the detail view model they show. A concrete subclass hands every view to the protected
 * constructor, which only stores it. The base never reads or writes viewModel, so filling the
 * views from it is left entirely to the subclass's setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Written: the generated base of layout_maininfo_classified's binding (ClassifiedDetailsBindingImpl),
 * under the name the page's generated binding includes it by, from the Impl's calls.
 */
public abstract class MainInfoBinding extends DataBindingBase {
    /**
     * The buttons are only held here; no click listener is attached in this class.
     */
    public final MaterialButton favoriteButton;
    public final MaterialButton shareButton;
    public final MaterialButton reportButton;
    public final MaterialButton contactButton;
    public final MaterialButton agentButton;
    public final FlexboxLayout badgeView;
    public final FlexboxLayout tagsLayout;
    public final FragmentContainerView contactSection;
    public final HorizontalScrollView priceSection;
    public final ShapeableImageView locationSection;
    public final AppCompatImageView agentImage;
    public final AppCompatImageView pictureImage;
    public final MaterialTextView badgeIcon;
    public final TextView priceText;
    public final TextView pricePerSqmText;
    public final MaterialTextView rentText;
    public final TextView floorText;
    public final TextView landText;
    public final TextView livableSpaceText;
    public final MaterialTextView costText;
    public final MaterialTextView codeText;
    public final MaterialTextView surfaceText;
    public final MaterialTextView oldPriceText;
    public final MaterialTextView salesPitchText;
    public final MaterialTextView dataText;
    public final MaterialTextView labelText;
    public final View separator;
    /**
     * The only non-final field; nothing in this class assigns it, so it stays null until a
     * subclass does.
     */
    public ClassifiedDetailViewModel.Detail viewModel;

    /**
     * Arguments are assigned by position, and many neighbouring parameters share a type (runs of
     * MaterialTextView and TextView). A caller that swaps two of them still compiles but binds the
     * wrong views, so the subclass's call must keep this exact order.
     */
    protected MainInfoBinding(DataBindingComponent component, View root, MaterialButton favoriteButton,
            MaterialButton shareButton, MaterialButton reportButton, MaterialButton contactButton,
            MaterialButton agentButton, FlexboxLayout badgeView, FlexboxLayout tagsLayout,
            FragmentContainerView contactSection, HorizontalScrollView priceSection,
            ShapeableImageView locationSection, AppCompatImageView agentImage, AppCompatImageView pictureImage,
            MaterialTextView badgeIcon, TextView priceText, TextView pricePerSqmText, MaterialTextView rentText,
            TextView floorText, TextView landText, TextView livableSpaceText, MaterialTextView costText,
            MaterialTextView codeText, MaterialTextView surfaceText, MaterialTextView oldPriceText,
            MaterialTextView salesPitchText, MaterialTextView dataText, MaterialTextView labelText, View separator) {
        // Only the component, the root and the literal 3 reach DataBindingBase; the views stay in
        // this class's final fields, fixed for the binding's life.
        super(component, root, 3);
        this.favoriteButton = favoriteButton;
        this.shareButton = shareButton;
        this.reportButton = reportButton;
        this.contactButton = contactButton;
        this.agentButton = agentButton;
        this.badgeView = badgeView;
        this.tagsLayout = tagsLayout;
        this.contactSection = contactSection;
        this.priceSection = priceSection;
        this.locationSection = locationSection;
        this.agentImage = agentImage;
        this.pictureImage = pictureImage;
        this.badgeIcon = badgeIcon;
        this.priceText = priceText;
        this.pricePerSqmText = pricePerSqmText;
        this.rentText = rentText;
        this.floorText = floorText;
        this.landText = landText;
        this.livableSpaceText = livableSpaceText;
        this.costText = costText;
        this.codeText = codeText;
        this.surfaceText = surfaceText;
        this.oldPriceText = oldPriceText;
        this.salesPitchText = salesPitchText;
        this.dataText = dataText;
        this.labelText = labelText;
        this.separator = separator;
    }

    public abstract void setViewModel(ClassifiedDetailViewModel.Detail viewModel);
}
