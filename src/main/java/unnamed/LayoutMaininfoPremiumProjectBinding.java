/*
 * Declares the views of the premium project main-info layout and its view model variable for
 * LayoutMaininfoPremiumProjectBindingImpl. That class's private constructor casts its mapBindings
 * slots and passes them here in a fixed order. setViewModel is left to the Impl, which stores
 * viewModel, flags the change and requests a rebind; its executeBindings then writes these views
 * from the view model's LiveData.
 */
package unnamed;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Written: the generated base of layout_maininfo_premium_project's binding (LayoutMaininfoPremiumProjectBindingImpl),
 * from the Impl's calls: its views and its view model variable.
 */
public abstract class LayoutMaininfoPremiumProjectBinding extends ViewDataBinding {
    /**
     * Tapping runs onFavoriteClick through mCallback3.
     */
    public final MaterialButton primaryButton;
    /**
     * Shows the document count text and is visible only when there are photos. Tapping shares the
     * classified (mCallback4).
     */
    public final MaterialButton secondaryButton;
    /**
     * Visible only for a non-zero classified id. Tapping opens the report screen (mCallback6).
     */
    public final MaterialButton tertiaryButton;
    /**
     * Visible only when there is a video. Tapping runs onContactClick (mCallback2).
     */
    public final MaterialButton quaternaryButton;
    /**
     * Shows the virtual tour label and is visible only with a virtual experience. Tapping runs
     * onAgentClick (mCallback1).
     */
    public final MaterialButton quinaryButton;
    public final ComposeView propertyDetailContainer;
    public final FlexboxLayout tagsLayout;
    public final FragmentContainerView fragmentContainer;
    public final HorizontalScrollView scrollView;
    public final ShapeableImageView imageView;
    public final AppCompatImageView logoView;
    public final AppCompatImageView epcView;
    public final MaterialTextView addressText;
    public final MaterialTextView codeText;
    /**
     * Visible only while the session flag is set. Tapping shows the login screen (mCallback7).
     */
    public final MaterialTextView loginText;
    public final MaterialTextView transactionLabelText;
    public final MaterialTextView oldPriceText;
    public final MaterialTextView priceText;
    public final MaterialTextView priceLabelText;
    public final MaterialTextView publicationSummaryText;
    public final MaterialTextView vatText;
    public final View separator;
    /**
     * Written only by setViewModel, which also marks bit 32 so that all of the Impl's values are
     * recomputed.
     */
    public ClassifiedDetailViewModel.Detail viewModel;

    protected LayoutMaininfoPremiumProjectBinding(DataBindingComponent component, View root, MaterialButton primaryButton,
            MaterialButton secondaryButton, MaterialButton tertiaryButton, MaterialButton quaternaryButton,
            MaterialButton quinaryButton, ComposeView propertyDetailContainer, FlexboxLayout tagsLayout,
            FragmentContainerView fragmentContainer, HorizontalScrollView scrollView, ShapeableImageView imageView,
            AppCompatImageView logoView, AppCompatImageView epcView, MaterialTextView addressText,
            MaterialTextView codeText, MaterialTextView loginText, MaterialTextView transactionLabelText,
            MaterialTextView oldPriceText, MaterialTextView priceText, MaterialTextView priceLabelText,
            MaterialTextView publicationSummaryText, MaterialTextView vatText, View separator) {
        // Five observable slots, one for each LiveData the Impl follows: favoriteState,
        // selectedClassified, favoriteFlag, sessionFlag and the price type.
        super(component, root, 5);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.quaternaryButton = quaternaryButton;
        this.quinaryButton = quinaryButton;
        this.propertyDetailContainer = propertyDetailContainer;
        this.tagsLayout = tagsLayout;
        this.fragmentContainer = fragmentContainer;
        this.scrollView = scrollView;
        this.imageView = imageView;
        this.logoView = logoView;
        this.epcView = epcView;
        this.addressText = addressText;
        this.codeText = codeText;
        this.loginText = loginText;
        this.transactionLabelText = transactionLabelText;
        this.oldPriceText = oldPriceText;
        this.priceText = priceText;
        this.priceLabelText = priceLabelText;
        this.publicationSummaryText = publicationSummaryText;
        this.vatText = vatText;
        this.separator = separator;
    }

    public abstract void setViewModel(ClassifiedDetailViewModel.Detail viewModel);
}
