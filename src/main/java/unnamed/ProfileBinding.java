/*
 * Binds the profile screen's layout. The constructor receives every view once, in a fixed
 * parameter order, and keeps each in a public final field. The two variables, a Boolean flag and
 * the fragment's view state, are changed only through abstract setters that the concrete binding
 * implements. inflate inflates fragment_profile and wraps the result in a ProfileFragmentBinding
 * with no DataBindingComponent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zenrinia.immoweb.R;
import com.zenrinia.immoweb.fragment.ProfileFragment;

/**
 * The data-binding base of fragment_profile, the profile tab (as the data-binding compiler writes
 * it): the views, in the order ProfileFragmentBinding hands them over, and its two variables.
 * InsetsListener pads contentView (the scroll view) and bottomView (the items' container). With no
 * generated mapper in the build, inflate builds the Impl itself.
 */
public abstract class ProfileBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    /**
     * Like the other dividers here, typed as a plain View, so only visibility and layout can be
     * changed through it.
     */
    public final View betaDivider;
    public final MaterialButton logoutButton;
    public final MaterialButton loginButton;
    public final MaterialButton signinButton;
    public final View consentDivider;
    public final View cookiesDivider;
    public final CoordinatorLayout coordinatorLayout;
    public final ConstraintLayout developerSettings;
    public final View feedbackDivider;
    /**
     * A plain View, not a text view, even though it sits beside the text rows.
     */
    public final View sellingOptionsView;
    /**
     * A ConstraintLayout Group: setting its visibility applies to every view it references, so a
     * single call switches all the logged-in rows together.
     */
    public final Group loggedInGroup;
    public final View languageDivider;
    public final View myClassifiedsDivider;
    /**
     * Despite its name, this is the scrolling container (a NestedScrollView), not a text view.
     */
    public final NestedScrollView contentView;
    /**
     * The counterpart of loggedInGroup: one visibility change switches all the logged-out rows.
     */
    public final Group loggedOutGroup;
    public final View placeClassifiedDivider;
    /**
     * A ConstraintLayout holding the items, not a single bottom view.
     */
    public final ConstraintLayout bottomView;
    public final View profileDivider;
    public final View searchProfileDivider;
    public final View sellingOptionsDivider;
    public final View subscriptionDivider;
    public final MaterialTextView subscriptionsTextView;
    public final MaterialTextView betaTestingTextView;
    public final MaterialTextView optionalTextView;
    public final MaterialTextView consentTextView;
    public final MaterialTextView cookiesTextView;
    public final MaterialTextView userEmailTextView;
    public final MaterialTextView feedbackTextView;
    public final MaterialTextView languageTextView;
    public final MaterialTextView leadQualificationTextView;
    public final MaterialTextView myClassifiedsTextView;
    public final MaterialTextView userNameTextView;
    public final MaterialTextView rentingPropertyTextView;
    public final MaterialTextView viewProfileTextView;
    public final MaterialToolbar toolbar;
    public final MaterialTextView footerTextView;
    /**
     * Boxed, so besides true and false it can be null; what it stands for is decided by the
     * concrete binding.
     */
    public Boolean flag;
    /**
     * The fragment's view state; it reaches the views only through setProfileState.
     */
    public ProfileFragment.ViewState profileState;

    /**
     * The parameter order must match the call in ProfileFragmentBinding. Many neighbouring
     * parameters share a type (View, MaterialTextView), so swapped arguments still compile and
     * quietly bind the wrong view to a field.
     */
    protected ProfileBinding(DataBindingComponent component, View root, AppBarLayout appBarLayout, View betaDivider,
            MaterialButton logoutButton, MaterialButton loginButton, MaterialButton signinButton, View consentDivider,
            View cookiesDivider, CoordinatorLayout coordinatorLayout, ConstraintLayout developerSettings,
            View feedbackDivider, View sellingOptionsView, Group loggedInGroup, View languageDivider,
            View myClassifiedsDivider, NestedScrollView contentView, Group loggedOutGroup, View placeClassifiedDivider,
            ConstraintLayout bottomView, View profileDivider, View searchProfileDivider, View sellingOptionsDivider,
            View subscriptionDivider, MaterialTextView subscriptionsTextView, MaterialTextView betaTestingTextView,
            MaterialTextView optionalTextView, MaterialTextView consentTextView, MaterialTextView cookiesTextView,
            MaterialTextView userEmailTextView, MaterialTextView feedbackTextView, MaterialTextView languageTextView,
            MaterialTextView leadQualificationTextView, MaterialTextView myClassifiedsTextView,
            MaterialTextView userNameTextView, MaterialTextView rentingPropertyTextView,
            MaterialTextView viewProfileTextView, MaterialToolbar toolbar, MaterialTextView footerTextView) {
        // 3 is ViewDataBinding's local field count, the number of observable slots the binding can
        // register.
        super(component, root, 3);
        this.appBarLayout = appBarLayout;
        this.betaDivider = betaDivider;
        this.logoutButton = logoutButton;
        this.loginButton = loginButton;
        this.signinButton = signinButton;
        this.consentDivider = consentDivider;
        this.cookiesDivider = cookiesDivider;
        this.coordinatorLayout = coordinatorLayout;
        this.developerSettings = developerSettings;
        this.feedbackDivider = feedbackDivider;
        this.sellingOptionsView = sellingOptionsView;
        this.loggedInGroup = loggedInGroup;
        this.languageDivider = languageDivider;
        this.myClassifiedsDivider = myClassifiedsDivider;
        this.contentView = contentView;
        this.loggedOutGroup = loggedOutGroup;
        this.placeClassifiedDivider = placeClassifiedDivider;
        this.bottomView = bottomView;
        this.profileDivider = profileDivider;
        this.searchProfileDivider = searchProfileDivider;
        this.sellingOptionsDivider = sellingOptionsDivider;
        this.subscriptionDivider = subscriptionDivider;
        this.subscriptionsTextView = subscriptionsTextView;
        this.betaTestingTextView = betaTestingTextView;
        this.optionalTextView = optionalTextView;
        this.consentTextView = consentTextView;
        this.cookiesTextView = cookiesTextView;
        this.userEmailTextView = userEmailTextView;
        this.feedbackTextView = feedbackTextView;
        this.languageTextView = languageTextView;
        this.leadQualificationTextView = leadQualificationTextView;
        this.myClassifiedsTextView = myClassifiedsTextView;
        this.userNameTextView = userNameTextView;
        this.rentingPropertyTextView = rentingPropertyTextView;
        this.viewProfileTextView = viewProfileTextView;
        this.toolbar = toolbar;
        this.footerTextView = footerTextView;
    }

    public abstract void setFlag(Boolean flag);

    public abstract void setProfileState(ProfileFragment.ViewState profileState);

    /**
     * Skips the data-binding mapper, so the component is null. attachToRoot has LayoutInflater's
     * meaning: with true and a non-null root, the inflated view is attached and root itself is
     * what gets wrapped, instead of the layout's own top view.
     */
    public static ProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return new ProfileFragmentBinding(null, inflater.inflate(R.layout.fragment_profile, root, attachToRoot));
    }
}
