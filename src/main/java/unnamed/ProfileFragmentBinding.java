/*
 * Data binding class for the profile screen. It takes the screen's views from the inflated layout,
 * feeds the profile view state and a Boolean flag into them, and routes taps back to one callback.
 * Setters and field observers record what changed as bits in dirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits, recomputes only the affected values,
 * re-registers observers on the state's fields, and writes visibility and text. Each click
 * listener carries a numeric id that onIndexedClick switches on.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.navigation.Navigation;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.zenrinia.immoweb.R;
import com.zenrinia.immoweb.fragment.ProfileFragment;
import com.zenrinia.immoweb.activity.SendFeedbackActivity;
import com.zenrinia.immoweb.activity.ViewProfileActivity;
import com.zenrinia.library.activity.SubscriptionsActivity;
import com.zenrinia.library.common.SharedPreferencesHelper;
import com.zenrinia.library.model.NewUser;

/**
 * Because this class acts as the IndexedClickCallback, one method, onIndexedClick, handles taps
 * from all nine listeners, and the listeners are told apart only by the id each one was built
 * with.
 */
public final class ProfileFragmentBinding extends ProfileBinding implements IndexedClickListener.IndexedClickCallback {

    // Maps view ids to their slot in the bound views array.
    public static final SparseIntArray idToViewIndex;

    /**
     * Each listener gets a fixed id from 1 to 9 in the constructor and is attached to its view
     * only on a full rebind (bit 32). The id, not the field name, picks the action; for example,
     * logoutListener carries id 6, which opens lead qualification.
     */
    public final IndexedClickListener authSettingsListener;
    public final IndexedClickListener logoutListener;
    public final IndexedClickListener myClassifiedsListener;
    public final IndexedClickListener rentingUrlListener;
    public final IndexedClickListener sellingOptionsListener;
    public final IndexedClickListener sendFeedbackListener;
    public final IndexedClickListener subscriptionsListener;
    public final IndexedClickListener testingAppListener;
    public final IndexedClickListener viewProfileListener;

    // Bits: 1 logged-in field, 2 footer field, 4 user data, 8 flag, 16 profile state, 32 full rebind.
    public long dirtyFlags = -1L;

    static {
        // Views found by id go in slots 16 to 46, and the views that bindings write to sit in
        // slots 0 to 15. These numbers must agree with the casts in the private constructor; for
        // example, R.id.button_profile_logout at 23 is read back as bindings[23] and cast to
        // MaterialButton.
        SparseIntArray sparseIntArray = new SparseIntArray();
        idToViewIndex = sparseIntArray;
        sparseIntArray.put(R.id.appBarLayout, 16);
        sparseIntArray.put(R.id.toolbar, 17);
        sparseIntArray.put(R.id.nestedScrollView, 18);
        sparseIntArray.put(R.id.profileContainer, 19);
        sparseIntArray.put(R.id.imageview_profile_logo, 20);
        sparseIntArray.put(R.id.imageview_profileloggedin_logo, 21);
        sparseIntArray.put(R.id.button_profile_signin, 22);
        sparseIntArray.put(R.id.button_profile_logout, 23);
        sparseIntArray.put(R.id.barrier, 24);
        sparseIntArray.put(R.id.textview_profile_placeclassified_for_sale, 25);
        sparseIntArray.put(R.id.icon_profile_for_sale_arrow, 26);
        sparseIntArray.put(R.id.selling_options_divider, 27);
        sparseIntArray.put(R.id.placeclassified_divider, 28);
        sparseIntArray.put(R.id.header_myimmoweb, 29);
        sparseIntArray.put(R.id.profile_divider, 30);
        sparseIntArray.put(R.id.subscription_divider, 31);
        sparseIntArray.put(R.id.searchprofile_divider, 32);
        sparseIntArray.put(R.id.myclassifieds_divider, 33);
        sparseIntArray.put(R.id.header_settings, 34);
        sparseIntArray.put(R.id.textview_profile_cookies, 35);
        sparseIntArray.put(R.id.cookies_divider, 36);
        sparseIntArray.put(R.id.textview_profile_consent, 37);
        sparseIntArray.put(R.id.consent_divider, 38);
        sparseIntArray.put(R.id.textview_profile_language, 39);
        sparseIntArray.put(R.id.language_divider, 40);
        sparseIntArray.put(R.id.header_community, 41);
        sparseIntArray.put(R.id.feedback_divider, 42);
        sparseIntArray.put(R.id.beta_divider, 43);
        sparseIntArray.put(R.id.developer_settings, 44);
        sparseIntArray.put(R.id.icon, 45);
        sparseIntArray.put(R.id.barrier2, 46);
    }

    /**
     * mapBindings fills an array of 47 slots, one past the highest index, 46, used in
     * idToViewIndex.
     */
    public ProfileFragmentBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 47, null, idToViewIndex));
    }

    /**
     * Passes the views to the superclass in the order its constructor expects. A view in the wrong
     * slot would either fail its cast with ClassCastException or bind the wrong widget.
     */
    private ProfileFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppBarLayout) bindings[16], (View) bindings[43], (MaterialButton) bindings[23], (MaterialButton) bindings[1], (MaterialButton) bindings[22], (View) bindings[38], (View) bindings[36], (CoordinatorLayout) bindings[0], (ConstraintLayout) bindings[44], (View) bindings[42], (View) bindings[5], (Group) bindings[14], (View) bindings[40], (View) bindings[33], (NestedScrollView) bindings[18], (Group) bindings[15], (View) bindings[28], (ConstraintLayout) bindings[19], (View) bindings[30], (View) bindings[32], (View) bindings[27], (View) bindings[31], (MaterialTextView) bindings[3], (MaterialTextView) bindings[2], (MaterialTextView) bindings[12], (MaterialTextView) bindings[37], (MaterialTextView) bindings[35], (MaterialTextView) bindings[11], (MaterialTextView) bindings[4], (MaterialTextView) bindings[39], (MaterialTextView) bindings[10], (MaterialTextView) bindings[6], (MaterialTextView) bindings[7], (MaterialTextView) bindings[9], (MaterialTextView) bindings[8], (MaterialToolbar) bindings[17], (MaterialTextView) bindings[13]);
        // These views are only cast and then dropped, so none of them takes part in binding.
        Barrier barrier = (Barrier) bindings[24];
        Barrier barrier2 = (Barrier) bindings[46];
        MaterialTextView materialTextView = (MaterialTextView) bindings[41];
        MaterialTextView materialTextView2 = (MaterialTextView) bindings[29];
        MaterialTextView materialTextView3 = (MaterialTextView) bindings[34];
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[45];
        ImageView imageView = (ImageView) bindings[26];
        AppCompatImageView profileLogo = (AppCompatImageView) bindings[20];
        AppCompatImageView loggedInLogo = (AppCompatImageView) bindings[21];
        MaterialTextView materialTextView4 = (MaterialTextView) bindings[25];
        // Clears the tag on the view in each of slots 0 to 15 once those views have been mapped.
        this.loginButton.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.sellingOptionsView.setTag(null);
        this.loggedInGroup.setTag(null);
        this.loggedOutGroup.setTag(null);
        this.userEmailTextView.setTag(null);
        this.userNameTextView.setTag(null);
        this.betaTestingTextView.setTag(null);
        this.feedbackTextView.setTag(null);
        this.optionalTextView.setTag(null);
        this.myClassifiedsTextView.setTag(null);
        this.rentingPropertyTextView.setTag(null);
        this.viewProfileTextView.setTag(null);
        this.leadQualificationTextView.setTag(null);
        this.subscriptionsTextView.setTag(null);
        this.footerTextView.setTag(null);
        setRootTag(view);
        // Each id must match a case label in onIndexedClick: 1 login, 2 selling options, 3 renting
        // page, 4 view profile, 5 subscriptions, 6 lead qualification, 7 my classifieds page, 8
        // feedback, 9 testing page.
        this.viewProfileListener = new IndexedClickListener(this, 4);
        this.sendFeedbackListener = new IndexedClickListener(this, 8);
        this.subscriptionsListener = new IndexedClickListener(this, 5);
        this.authSettingsListener = new IndexedClickListener(this, 1);
        this.logoutListener = new IndexedClickListener(this, 6);
        this.sellingOptionsListener = new IndexedClickListener(this, 2);
        this.testingAppListener = new IndexedClickListener(this, 9);
        this.rentingUrlListener = new IndexedClickListener(this, 3);
        this.myClassifiedsListener = new IndexedClickListener(this, 7);
        // Runs after the listener fields are assigned, because the full rebind it requests is what
        // attaches those listeners to their views.
        invalidateAll();
    }

    @Override
    public final void onIndexedClick(View view, int sourceId) {
        switch (sourceId) {
            case 1:
                // Takes the context from the binding root, not from the tapped view, and asks the
                // navigator delegate to show login with true as its second argument.
                Context context = getRoot().getContext();
                NavigatorDelegate authSettings = ClassifiedNavigator.INSTANCE.getNavigatorDelegate();
                // In these cases, getClass() on a context, view or editor serves only as a null
                // check: on null it throws NullPointerException before any navigation or write
                // happens.
                context.getClass();
                ClassifiedNavigator.INSTANCE.getNavigatorDelegate().showLogin(context, true);
                return;
            case 2:
                ResourceStrings resourceStrings = ResourceStrings.INSTANCE;
                view.getClass();
                AnalyticsComponent appComponent;
                // AnalyticsComponent is created lazily while holding its LOCK, so even if first
                // taps arrive at the same time, one shared instance ends up in
                // AnalyticsComponent.instance.
                synchronized (AnalyticsComponent.LOCK) {
                    appComponent = AnalyticsComponent.instance;
                    if (appComponent == null) {
                        appComponent = new AnalyticsComponent();
                        AnalyticsComponent.instance = appComponent;
                    }
                }
                // The tap is tracked before navigating. Afterwards seller_property_badge is set to
                // false, and apply() updates the in-memory value at once while writing to disk in
                // the background.
                appComponent.getTracker().trackSellingOptionsClick();
                Navigation.findNavController(view).navigate(R.id.sellingOptionsFragment, null, null);
                SharedPreferences.Editor edit = SharedPreferencesHelper.sharedPref.edit();
                edit.getClass();
                edit.putBoolean("seller_property_badge", false);
                edit.apply();
                return;
            case 3:
                ResourceStrings rentingStrings = ResourceStrings.INSTANCE;
                view.getClass();
                Context rentingContext = view.getContext();
                // The path is read from Firebase Remote Config at tap time, so each tap uses
                // whatever value Remote Config holds at that moment, and it is appended to a fixed
                // base address.
                String rentingPropertyUrl = FirebaseRemoteConfig.getInstance().getString("profile_renting_property_url");
                ResourceStrings.INSTANCE.getClass();
                String rentingPageUrl = "https://services.listings.example/".concat(rentingPropertyUrl);
                rentingContext.getClass();
                BrowserLauncher.open(rentingContext, rentingPageUrl);
                return;
            case 4:
                ResourceStrings profileStrings = ResourceStrings.INSTANCE;
                view.getClass();
                Context profileContext = view.getContext();
                // Starts the activity with an explicit intent from the tapped view's context.
                // Cases 5 and 8 do the same for subscriptions and feedback.
                profileContext.startActivity(new Intent(profileContext, ViewProfileActivity.class));
                return;
            case 5:
                ResourceStrings subscriptionsStrings = ResourceStrings.INSTANCE;
                view.getClass();
                view.getContext().startActivity(new Intent(view.getContext(), SubscriptionsActivity.class));
                return;
            case 6:
                ClassifiedNavigator.INSTANCE.openLeadQualification(view);
                return;
            case 7:
                ResourceStrings classifiedsStrings = ResourceStrings.INSTANCE;
                view.getClass();
                Context classifiedsContext = view.getContext();
                // Unlike case 3, the path here comes from a string resource, so it resolves
                // through the device's resource configuration, and it is then appended to the same
                // base address.
                String classifiedsPath = classifiedsContext.getString(R.string.my_classifieds_path);
                classifiedsPath.getClass();
                ResourceStrings.INSTANCE.getClass();
                String myClassifiedsUrl = "https://services.listings.example/".concat(classifiedsPath);
                BrowserLauncher.open(classifiedsContext, myClassifiedsUrl);
                return;
            case 8:
                ResourceStrings feedbackStrings = ResourceStrings.INSTANCE;
                view.getClass();
                Context feedbackContext = view.getContext();
                feedbackContext.startActivity(new Intent(feedbackContext, SendFeedbackActivity.class));
                return;
            case 9:
                BrowserLauncher.open(getRoot().getContext(), "https://play.google.com/apps/testing/com.example.listings");
                return;
            default:
                return;
        }
    }

    @Override
    public final void executeBindings() {
        boolean flagVisible;
        boolean loggedOutVisible;
        String userEmail;
        String footerText;
        NewUser newUser;
        boolean loggedInVisible;
        Boolean loggedInValue;
        long dirty;
        boolean isLoggedIn;
        boolean hasUser;
        // Reads and clears the pending bits in one locked step. A change that arrives while this
        // method runs therefore sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean flagValue = this.flag;
        ProfileFragment.ViewState profileViewState = this.profileState;
        // safeUnbox turns a null flag into false, which hides optionalTextView.
        if ((dirty & 40) != 0) {
            flagVisible = safeUnbox(flagValue);
        } else {
            flagVisible = false;
        }
        String userName = null;
        // 55 is the union of 1, 2, 4, 16 and 32. When none of these bits is set, the derived
        // values fall back to null or false, but they are not written, because each later block
        // checks a narrower mask.
        if ((55 & dirty) != 0) {
            if ((dirty & 49) != 0) {
                ObservableValue2 loggedInField;
                if (profileViewState != null) {
                    loggedInField = profileViewState.loggedIn;
                } else {
                    loggedInField = null;
                }
                // Registering under local id 0 makes this field observed; onFieldChange maps id 0
                // back to bit 1.
                updateRegistration(0, loggedInField);
                loggedInValue = loggedInField != null ? (Boolean) loggedInField.value : null;
                // A missing field or a null value counts as not logged in, so the logged-out group
                // is shown.
                boolean notLoggedIn = !safeUnbox(loggedInValue);
                isLoggedIn = safeUnbox(loggedInValue);
                loggedOutVisible = notLoggedIn;
            } else {
                loggedOutVisible = false;
                isLoggedIn = false;
            }
            if ((dirty & 50) != 0) {
                ObservableValue2 footerField;
                if (profileViewState != null) {
                    footerField = profileViewState.footerText;
                } else {
                    footerField = null;
                }
                // Local id 1 pairs with bit 2 in onFieldChange.
                updateRegistration(1, footerField);
                if (footerField != null) {
                    footerText = (String) footerField.value;
                } else {
                    footerText = null;
                }
            } else {
                footerText = null;
            }
            if ((dirty & 52) != 0) {
                LiveData<NewUser> userData;
                if (profileViewState != null) {
                    userData = profileViewState.user;
                } else {
                    userData = null;
                }
                // Local id 2 pairs with bit 4 in onFieldChange. getValue() can be null before the
                // LiveData has been given a value.
                updateLiveDataRegistration(2, userData);
                if (userData != null) {
                    newUser = userData.getValue();
                } else {
                    newUser = null;
                }
                String fullName;
                // Name and email are built only when a state exists. With a state but no user, or
                // a user without an email, the email becomes an empty string; with no state, both
                // stay null.
                if (profileViewState != null) {
                    String firstName = newUser != null ? newUser.getFirstName() : null;
                    if (newUser != null) {
                        userName = newUser.getLastName();
                    }
                    // Joins the names with one space; for example, first name A and last name B
                    // give "A B".
                    fullName = firstName + " " + userName;
                    if (newUser != null) {
                        userEmail = newUser.getEmail();
                        if (userEmail == null) {
                            userEmail = "";
                        }
                    } else {
                        userEmail = "";
                    }
                } else {
                    fullName = null;
                    userEmail = null;
                }
                userName = fullName;
                // hasUser, not the strings, decides whether the name and email views are shown, so
                // both are hidden whenever the LiveData holds no user.
                if (newUser != null) {
                    hasUser = true;
                } else {
                    hasUser = false;
                }
            } else {
                userEmail = null;
                hasUser = false;
            }
            loggedInVisible = isLoggedIn;
        } else {
            userEmail = null;
            footerText = null;
            loggedOutVisible = false;
            hasUser = false;
            loggedInVisible = false;
        }
        // In the shown code, bit 32 comes only from invalidateAll and from the initial all-ones
        // value, so listeners are attached on a full rebind and not on each data change.
        if ((dirty & 32) != 0) {
            this.loginButton.setOnClickListener(this.authSettingsListener);
            this.sellingOptionsView.setOnClickListener(this.sellingOptionsListener);
            this.betaTestingTextView.setOnClickListener(this.testingAppListener);
            this.feedbackTextView.setOnClickListener(this.sendFeedbackListener);
            this.myClassifiedsTextView.setOnClickListener(this.myClassifiedsListener);
            this.rentingPropertyTextView.setOnClickListener(this.rentingUrlListener);
            this.viewProfileTextView.setOnClickListener(this.viewProfileListener);
            this.leadQualificationTextView.setOnClickListener(this.logoutListener);
            this.subscriptionsTextView.setOnClickListener(this.subscriptionsListener);
        }
        // Both groups take the same logged-in value in opposite form, so exactly one of them is
        // passed true.
        if ((dirty & 49) != 0) {
            ClassifiedBindings.setVisibleOrGone(this.loggedInGroup, loggedInVisible);
            ClassifiedBindings.setVisibleOrGone(this.loggedOutGroup, loggedOutVisible);
        }
        if ((dirty & 52) != 0) {
            ClassifiedBindings.setVisibleOrGone(this.userEmailTextView, hasUser);
            TextViewBindingAdapter.setText(this.userEmailTextView, userEmail);
            ClassifiedBindings.setVisibleOrGone(this.userNameTextView, hasUser);
            TextViewBindingAdapter.setText(this.userNameTextView, userName);
        }
        if ((dirty & 40) != 0) {
            ClassifiedBindings.setVisibleOrGone(this.optionalTextView, flagVisible);
        }
        // footerText is null when the state or field is missing, and it is passed to setText as it
        // is.
        if ((dirty & 50) != 0) {
            TextViewBindingAdapter.setText(this.footerTextView, footerText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                ObservableValue2 loggedInField = (ObservableValue2) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 1:
                ObservableValue2 footerField = (ObservableValue2) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            case 2:
                LiveData<?> userData = (LiveData<?>) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (102 == variableId) {
            setFlag((Boolean) variable);
            return true;
        } else if (120 != variableId) {
            return false;
        } else {
            setProfileState((ProfileFragment.ViewState) variable);
            return true;
        }
    }

    @Override
    public final void setFlag(Boolean flag) {
        this.flag = flag;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(102);
        requestRebind();
    }

    @Override
    public final void setProfileState(ProfileFragment.ViewState profileViewState) {
        this.profileState = profileViewState;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(120);
        requestRebind();
    }
}
