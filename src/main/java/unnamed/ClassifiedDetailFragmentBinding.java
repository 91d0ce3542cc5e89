/*
 * Defines the data-binding base class of the classified detail page. It holds final references to
 * every view and included binding of the layout, plus four bindable variables. The generated
 * subclass passes the looked-up views into the constructor positionally and implements the
 * abstract setters. The getters here read back the protected fields. Callers inflate through the
 * static inflate, set the variables, and then reach views such as the recycler views or the ad
 * container directly.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zenrinia.immoweb.R;

/**
 * The generated base of the standard detail page's binding (fragment_classified_detail), written
 * from ClassifiedDetailBindingImpl's calls and ClassifiedDetailHandler's reads: its views and
 * included bindings, and the four variables.
 */
public abstract class ClassifiedDetailFragmentBinding extends ViewDataBinding {
    public final FrameLayout bottomSheetContainer;
    /**
     * Included layouts are exposed as their own binding objects, so their views are reached one
     * level down, for example the buttons of stickyButtonsLayout.
     */
    public final BrandBoosterBinding brandBoosterLayout;
    public final MaterialButton leafletButton;
    public final MaterialButton requestInfoButton;
    public final CoordinatorLayout coordinatorLayout;
    public final RecyclerView detailsRecyclerView;
    /**
     * A Group changes the visibility of every constraint-layout view it references at once.
     */
    public final Group fullClassifiedGroup;
    public final LoaderErrorBinding loaderAndErrorLayout;
    public final MainInfoBinding mainInfoLayout;
    public final AgentSignatureBinding agentSignatureLayout;
    public final InsuranceQuoteBinding insuranceQuoteLayout;
    public final MortgageSimulatorBinding mortgageSimulatorLayout;
    public final ProjectInfoBinding projectInfoLayout;
    /**
     * adContainer is the frame into which ViewPostAction inserts the detail banner, at index 0.
     */
    public final FrameLayout adContainer;
    public final ImageView brandBoosterImage;
    public final RequestInfoBinding requestInfoLayout;
    public final SeeMoreBinding seeMoreLayout;
    /**
     * stickyButtonsLayout holds the favorite and share buttons that the page's observers check and
     * hide.
     */
    public final StickyButtonsBinding stickyButtonsLayout;
    public final NestedScrollView nestedScrollView;
    public final ConstraintLayout contentLayout;
    /**
     * The picture carousel and detailsRecyclerView are both plain RecyclerViews, and this class
     * never sets their adapters.
     */
    public final RecyclerView picturesRecyclerView;
    public final MaterialTextView photoCountView;
    public final MaterialTextView termsOfUseText;
    public final MaterialTextView loginText;
    public final MaterialTextView reportText;
    public final MaterialTextView publicationSummaryText;
    public final MaterialTextView titleText;
    public final MaterialToolbar toolbar;
    public final View divider;

    /**
     * These fields are protected so the subclass's setters can assign them; each stays null until
     * its setter runs.
     */
    protected ClassifiedDetailViewModel mActions;
    protected LeadSender mLeadSender;
    protected ClassifiedSaveController mSaveController;
    protected ClassifiedDetailViewModel.Detail mViewModel;

    /**
     * Every view is passed by position, so the parameter order here must match the subclass's
     * super call; reordering the parameters silently swaps views of the same type.
     */
    protected ClassifiedDetailFragmentBinding(DataBindingComponent component, View root,
            FrameLayout bottomSheetContainer, BrandBoosterBinding brandBoosterLayout, MaterialButton leafletButton,
            MaterialButton requestInfoButton, CoordinatorLayout coordinatorLayout, RecyclerView detailsRecyclerView,
            Group fullClassifiedGroup, LoaderErrorBinding loaderAndErrorLayout, MainInfoBinding mainInfoLayout,
            AgentSignatureBinding agentSignatureLayout, InsuranceQuoteBinding insuranceQuoteLayout,
            MortgageSimulatorBinding mortgageSimulatorLayout, ProjectInfoBinding projectInfoLayout, FrameLayout adContainer,
            ImageView brandBoosterImage, RequestInfoBinding requestInfoLayout, SeeMoreBinding seeMoreLayout,
            StickyButtonsBinding stickyButtonsLayout, NestedScrollView nestedScrollView, ConstraintLayout contentLayout,
            RecyclerView picturesRecyclerView, MaterialTextView photoCountView, MaterialTextView termsOfUseText,
            MaterialTextView loginText, MaterialTextView reportText, MaterialTextView publicationSummaryText,
            MaterialTextView titleText, MaterialToolbar toolbar, View divider) {
        // The component and root go to ViewDataBinding, which runs the pending-binding work; each
        // view argument is stored as given, so a null passed in stays null in its field.
        super(component, root, 23);
        this.bottomSheetContainer = bottomSheetContainer;
        this.brandBoosterLayout = brandBoosterLayout;
        this.leafletButton = leafletButton;
        this.requestInfoButton = requestInfoButton;
        this.coordinatorLayout = coordinatorLayout;
        this.detailsRecyclerView = detailsRecyclerView;
        this.fullClassifiedGroup = fullClassifiedGroup;
        this.loaderAndErrorLayout = loaderAndErrorLayout;
        this.mainInfoLayout = mainInfoLayout;
        this.agentSignatureLayout = agentSignatureLayout;
        this.insuranceQuoteLayout = insuranceQuoteLayout;
        this.mortgageSimulatorLayout = mortgageSimulatorLayout;
        this.projectInfoLayout = projectInfoLayout;
        this.adContainer = adContainer;
        this.brandBoosterImage = brandBoosterImage;
        this.requestInfoLayout = requestInfoLayout;
        this.seeMoreLayout = seeMoreLayout;
        this.stickyButtonsLayout = stickyButtonsLayout;
        this.nestedScrollView = nestedScrollView;
        this.contentLayout = contentLayout;
        this.picturesRecyclerView = picturesRecyclerView;
        this.photoCountView = photoCountView;
        this.termsOfUseText = termsOfUseText;
        this.loginText = loginText;
        this.reportText = reportText;
        this.publicationSummaryText = publicationSummaryText;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.divider = divider;
    }

    /**
     * Setting a variable is left to the subclass, while reading is concrete here; a getter called
     * before its setter returns null.
     */
    public abstract void setActions(ClassifiedDetailViewModel actions);

    public ClassifiedDetailViewModel getActions() {
        return mActions;
    }

    public LeadSender getLeadSender() {
        return mLeadSender;
    }

    public ClassifiedSaveController getSaveController() {
        return mSaveController;
    }

    public ClassifiedDetailViewModel.Detail getViewModel() {
        return mViewModel;
    }

    public abstract void setLeadSender(LeadSender leadSender);

    public abstract void setSaveController(ClassifiedSaveController saveController);

    public abstract void setViewModel(ClassifiedDetailViewModel.Detail viewModel);

    /**
     * DataBindingUtil.inflate picks the binding class registered for the layout and returns it as
     * this type; with attachToRoot true, the view is added to root straight away.
     */
    public static ClassifiedDetailFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_classified_detail, root, attachToRoot);
    }
}
