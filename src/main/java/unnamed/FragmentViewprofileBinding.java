/*
 * Holds every view the profile screen binds plus the included loader binding. It also stores
 * accountState and viewModel for FragmentViewprofileBindingImpl, whose setters write these fields,
 * mark them dirty and request a rebind. The getters only read back what those setters stored.
 * inflate goes through DataBindingUtil, which picks the generated binding for
 * fragment_viewprofile.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zenrinia.immoweb.R;

/**
 * The data-binding base of fragment_viewprofile, the view-profile screen (as the data-binding
 * compiler writes it): the bound views,
 * the included loader, and the screen's two variables, which FragmentViewprofileBindingImpl binds.
 */
public abstract class FragmentViewprofileBinding extends ViewDataBinding {
    /**
     * Included loader-and-error layout. It receives accountState and its own bindings run in every
     * pass of the Impl.
     */
    public final LoaderErrorBinding loaderBinding;
    /**
     * Shown only while accountState has ERROR status; a click restarts the view model's customers
     * source.
     */
    public final MaterialButton billingView;
    /**
     * A click navigates to the changePasswordFragment destination.
     */
    public final MaterialButton profileView;
    /**
     * A click navigates to the deactivateAccountFragment destination.
     */
    public final MaterialButton editView;
    /**
     * A click navigates to the editProfileFragment destination.
     */
    public final MaterialButton editProfileButton;
    /**
     * Mapped from recyclerview_billingaddress; the binding sets nothing on it.
     */
    public final RecyclerView recyclerView;
    public final MaterialTextView addressView;
    public final MaterialTextView countryView;
    public final MaterialTextView mailView;
    /**
     * Shows the formatted primary number but follows the MOBILE visibility flag, like mobileView.
     */
    public final MaterialTextView mobileView;
    public final MaterialTextView phoneView;
    public final MaterialTextView languageView;
    public final MaterialTextView nameView;
    /**
     * Shows the same getName text as nameView, but empty instead of null, and it is never hidden.
     */
    public final MaterialTextView titleView;
    /**
     * phoneOneView shows the tertiary number unformatted and phoneTwoView the secondary number
     * passed through formatNumber; both are shown only when a HOME number exists.
     */
    public final MaterialTextView phoneOneView;
    public final MaterialTextView phoneTwoView;
    /**
     * Shown only on SUCCESS status; a click navigates to the editBillingAddressFragment
     * destination.
     */
    public final MaterialTextView deactivateView;
    public final MaterialTextView addressLabel;
    public final MaterialTextView countryLabel;
    public final MaterialTextView mailLabel;
    public final MaterialTextView mobileLabel;
    public final MaterialTextView phoneLabel;
    public final MaterialTextView languageLabel;
    public final MaterialTextView nameLabel;
    public final MaterialTextView phoneOneLabel;
    public final MaterialTextView phoneTwoLabel;
    public final MaterialToolbar toolbar;
    /**
     * Drives the loader and the visibility of billingView and deactivateView.
     */
    protected Resource<?> accountState;
    protected ProfileViewState viewModel;

    protected FragmentViewprofileBinding(DataBindingComponent component, View root, LoaderErrorBinding loaderBinding,
            MaterialButton billingView, MaterialButton profileView, MaterialButton editView, MaterialButton editProfileButton,
            RecyclerView recyclerView, MaterialTextView addressView, MaterialTextView countryView, MaterialTextView mailView,
            MaterialTextView mobileView, MaterialTextView phoneView, MaterialTextView languageView, MaterialTextView nameView,
            MaterialTextView titleView, MaterialTextView phoneOneView, MaterialTextView phoneTwoView,
            MaterialTextView deactivateView, MaterialTextView addressLabel, MaterialTextView countryLabel,
            MaterialTextView mailLabel, MaterialTextView mobileLabel, MaterialTextView phoneLabel,
            MaterialTextView languageLabel, MaterialTextView nameLabel, MaterialTextView phoneOneLabel,
            MaterialTextView phoneTwoLabel, MaterialToolbar toolbar) {
        // Two observed local fields: slot 0 is the user LiveData and slot 1 the included loader.
        super(component, root, 2);
        this.loaderBinding = loaderBinding;
        this.billingView = billingView;
        this.profileView = profileView;
        this.editView = editView;
        this.editProfileButton = editProfileButton;
        this.recyclerView = recyclerView;
        this.addressView = addressView;
        this.countryView = countryView;
        this.mailView = mailView;
        this.mobileView = mobileView;
        this.phoneView = phoneView;
        this.languageView = languageView;
        this.nameView = nameView;
        this.titleView = titleView;
        this.phoneOneView = phoneOneView;
        this.phoneTwoView = phoneTwoView;
        this.deactivateView = deactivateView;
        this.addressLabel = addressLabel;
        this.countryLabel = countryLabel;
        this.mailLabel = mailLabel;
        this.mobileLabel = mobileLabel;
        this.phoneLabel = phoneLabel;
        this.languageLabel = languageLabel;
        this.nameLabel = nameLabel;
        this.phoneOneLabel = phoneOneLabel;
        this.phoneTwoLabel = phoneTwoLabel;
        this.toolbar = toolbar;
    }

    public abstract void setAccountState(Resource<?> accountState);

    public abstract void setViewModel(ProfileViewState viewModel);

    public Resource<?> getAccountState() {
        return accountState;
    }

    public ProfileViewState getViewModel() {
        return viewModel;
    }

    public static FragmentViewprofileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Returns the Impl for this layout; attach true also adds the view to parent.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_viewprofile, parent, attach);
    }
}
