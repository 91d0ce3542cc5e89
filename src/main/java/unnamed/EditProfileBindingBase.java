/*
 * Declares the billing form layout's bound views as final fields, set once by the constructor,
 * plus the view model slot that the concrete binding's setViewModel fills. The four included
 * layouts are held as their own bindings (SpinnerBinding, InputBinding, NameAndVatBinding,
 * PhoneBinding), so their inner views are reached through those bindings. inflate goes through
 * DataBindingUtil, which builds the concrete binding class registered for the layout, and hands it
 * back as this base type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.zenrinia.immoweb.R;

/**
 * The data-binding base of fragment_editbillingaddress, the billing form (as the data-binding
 * compiler writes it): the bound views, the four included field bindings and the view model,
 * which EditProfileBinding binds.
 */
public abstract class EditProfileBindingBase extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final MaterialButton linkButton;
    public final MaterialButton saveButton;
    public final LinearLayoutCompat contentLayout;
    public final SpinnerBinding invoiceLayout;
    public final InputBinding mobileLayout;
    public final NameAndVatBinding nameAndVatLayout;
    public final PhoneBinding phoneLayout;
    public final NestedScrollView nestedScrollView;
    public final AppCompatSpinner countrySpinner;
    public final MaterialTextView boxLabel;
    public final TextInputLayout localityLayout;
    public final TextInputLayout houseNumberLayout;
    public final TextInputLayout postalCodeLayout;
    public final TextInputLayout streetLayout;
    public final MaterialToolbar toolbar;
    /**
     * Null until the concrete binding stores a model here; getViewModel returns it as it stands,
     * null included.
     */
    protected EditProfileViewModel mViewModel;

    protected EditProfileBindingBase(DataBindingComponent component, View root, AppBarLayout appBarLayout,
            MaterialButton linkButton, MaterialButton saveButton, LinearLayoutCompat contentLayout,
            SpinnerBinding invoiceLayout, InputBinding mobileLayout, NameAndVatBinding nameAndVatLayout,
            PhoneBinding phoneLayout, NestedScrollView nestedScrollView, AppCompatSpinner countrySpinner,
            MaterialTextView boxLabel, TextInputLayout localityLayout, TextInputLayout houseNumberLayout,
            TextInputLayout postalCodeLayout, TextInputLayout streetLayout, MaterialToolbar toolbar) {
        // The component and root go to ViewDataBinding; each view argument is stored unchanged and
        // stays fixed for the binding's life.
        super(component, root, 18);
        this.appBarLayout = appBarLayout;
        this.linkButton = linkButton;
        this.saveButton = saveButton;
        this.contentLayout = contentLayout;
        this.invoiceLayout = invoiceLayout;
        this.mobileLayout = mobileLayout;
        this.nameAndVatLayout = nameAndVatLayout;
        this.phoneLayout = phoneLayout;
        this.nestedScrollView = nestedScrollView;
        this.countrySpinner = countrySpinner;
        this.boxLabel = boxLabel;
        this.localityLayout = localityLayout;
        this.houseNumberLayout = houseNumberLayout;
        this.postalCodeLayout = postalCodeLayout;
        this.streetLayout = streetLayout;
        this.toolbar = toolbar;
    }

    /**
     * Left to the concrete binding; getViewModel only reads mViewModel, so a subclass that never
     * sets that field leaves it null.
     */
    public abstract void setViewModel(EditProfileViewModel viewModel);

    public EditProfileViewModel getViewModel() {
        return mViewModel;
    }

    public static EditProfileBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic result is assigned to this base type, so the layout's binding must extend it
        // or the cast fails with ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_editbillingaddress, root, attachToRoot);
    }
}
