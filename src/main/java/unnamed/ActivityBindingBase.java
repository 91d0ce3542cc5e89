/*
 * Declares the abstract data-binding base for the premium project detail page. Each view, and each
 * included layout's binding, is a public final field set once by the constructor. Three variables
 * (lead sender, save controller and detail view model) are public fields whose setters are
 * abstract and implemented by the concrete binding. Several field names do not match their types,
 * so code using a field must go by its declared type.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Written: the generated base of the premium project page's binding (fragment_premium_project,
 * ClassifiedDetailBinding), from the Impl's calls and ClassifiedDetailPresenter's reads: its views
 * and included bindings under the names the Impl reads them by, and its three variables.
 */
public abstract class ActivityBindingBase extends ViewDataBinding {
    public final FrameLayout bottomSheetContainer;
    /**
     * Holds a BrandBoosterBinding, so code reaching into it must use that layout's fields rather
     * than anything its name suggests.
     */
    public final BrandBoosterBinding mainInfoBinding;
    public final MaterialButton actionButton;
    /**
     * A ComposeView shows nothing until content is set on it with setContent.
     */
    public final ComposeView composeView;
    public final CoordinatorLayout propertyDetailContainer;
    /**
     * One of two RecyclerViews here (recyclerView below is the other), and each needs its own
     * adapter and layout manager before it shows items.
     */
    public final RecyclerView detailsRecyclerView;
    /**
     * A ConstraintLayout Group holds no children; it only changes visibility or elevation for the
     * views it references.
     */
    public final Group sectionContainer;
    /**
     * The included loader and error binding, whose views are reached through this field rather
     * than through the root.
     */
    public final LoaderErrorBinding loaderBinding;
    /**
     * Typed LayoutMaininfoPremiumProjectBinding, the main-info layout for premium projects,
     * whatever its field name says.
     */
    public final LayoutMaininfoPremiumProjectBinding photoBinding;
    /**
     * Typed ProjectInfoBinding, so its views are the project-info layout's.
     */
    public final ProjectInfoBinding videoBinding;
    /**
     * A FrameLayout container, not a text view, so it has no setText and its content goes inside
     * it as children.
     */
    public final FrameLayout requestInfoText;
    public final ImageView shareImage;
    public final RequestInfoBinding requestInfoBinding;
    /**
     * Typed StickyButtonsBinding: the sticky buttons layout is reached through this field.
     */
    public final StickyButtonsBinding projectInfoBinding;
    /**
     * The page's scrolling container; position and scroll-change handling go through this view.
     */
    public final NestedScrollView nestedScrollView;
    /**
     * A ConstraintLayout container, not a text view.
     */
    public final ConstraintLayout priceLabel;
    public final RecyclerView recyclerView;
    public final MaterialTextView photoCountText;
    public final MaterialTextView termsOfUseText;
    public final MaterialTextView reportText;
    public final MaterialToolbar toolbar;
    /**
     * Declared as a plain View, so only View methods are available without a cast.
     */
    public final View contactText;

    /**
     * The layout's three variables; they are public and non-final so that the concrete binding can
     * store what its setters receive.
     */
    public LeadSender leadSender;
    public ClassifiedSaveController saveController;
    public ClassifiedDetailViewModel.Detail viewModel;

    protected ActivityBindingBase(DataBindingComponent component, View root,
            FrameLayout bottomSheetContainer, BrandBoosterBinding mainInfoBinding, MaterialButton actionButton,
            ComposeView composeView, CoordinatorLayout propertyDetailContainer, RecyclerView detailsRecyclerView,
            Group sectionContainer, LoaderErrorBinding loaderBinding, LayoutMaininfoPremiumProjectBinding photoBinding,
            ProjectInfoBinding videoBinding, FrameLayout requestInfoText, ImageView shareImage,
            RequestInfoBinding requestInfoBinding, StickyButtonsBinding projectInfoBinding,
            NestedScrollView nestedScrollView, ConstraintLayout priceLabel, RecyclerView recyclerView,
            MaterialTextView photoCountText, MaterialTextView termsOfUseText, MaterialTextView reportText,
            MaterialToolbar toolbar, View contactText) {
        // ViewDataBinding's third argument is the number of observable local fields the binding
        // can watch. It must agree with the field ids the concrete binding registers.
        super(component, root, 16);
        this.bottomSheetContainer = bottomSheetContainer;
        this.mainInfoBinding = mainInfoBinding;
        this.actionButton = actionButton;
        this.composeView = composeView;
        this.propertyDetailContainer = propertyDetailContainer;
        this.detailsRecyclerView = detailsRecyclerView;
        this.sectionContainer = sectionContainer;
        this.loaderBinding = loaderBinding;
        this.photoBinding = photoBinding;
        this.videoBinding = videoBinding;
        this.requestInfoText = requestInfoText;
        this.shareImage = shareImage;
        this.requestInfoBinding = requestInfoBinding;
        this.projectInfoBinding = projectInfoBinding;
        this.nestedScrollView = nestedScrollView;
        this.priceLabel = priceLabel;
        this.recyclerView = recyclerView;
        this.photoCountText = photoCountText;
        this.termsOfUseText = termsOfUseText;
        this.reportText = reportText;
        this.toolbar = toolbar;
        this.contactText = contactText;
    }

    /**
     * All three setters are abstract, so setting a variable through this base always goes to the
     * concrete binding for this layout.
     */
    public abstract void setLeadSender(LeadSender leadSender);

    public abstract void setSaveController(ClassifiedSaveController saveController);

    public abstract void setViewModel(ClassifiedDetailViewModel.Detail viewModel);
}
