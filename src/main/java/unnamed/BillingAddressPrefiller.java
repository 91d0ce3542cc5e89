/*
 * Fills the billing-address edit form from a list of customers. It finds the customer whose id
 * matches the customer id in the fragment's navigation arguments, then copies each non-null field
 * of that customer into the matching observable value of the fragment's EditProfileViewModel. A
 * null field, or a null link anywhere in the location, address and provided chain, leaves that
 * view-model value as it was. The result is always Unit.INSTANCE, so callers use it only for its
 * side effects.
 */
package unnamed;

import com.zenrinia.immoweb.fragment.EditBillingAddressFragment;
import com.zenrinia.library.model.ContactDetails;
import com.zenrinia.library.model.NewUserAddress;
import com.zenrinia.library.model.PhoneNumbers;
import com.zenrinia.library.model.Provided;
import com.zenrinia.library.model.UserCustomer;
import com.zenrinia.library.model.UserLocation;

import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class BillingAddressPrefiller implements Transformer2
{
    /**
     * Supplies both the navigation arguments used for matching and the view model that receives
     * the values.
     */
    public final EditBillingAddressFragment fragment;

    public BillingAddressPrefiller(EditBillingAddressFragment fragment) 
    {
        this.fragment = fragment;
    }

    @Override
    public final Object transform(Object customers)
    {
        // After the loop this holds the first matching customer, or null when there is none.
        Object candidate;
        ((List) customers).getClass();
        EditBillingAddressFragment fragment = this.fragment;
        // The list is first null-checked through getClass, then searched linearly; the first match
        // wins, so duplicate ids resolve to the earliest entry. An empty list or no match leaves
        // candidate null.
        Iterator it = ((List) customers).iterator();
        while (true) 
        {
            if (!it.hasNext()) 
            {
                candidate = null;
                break;
            }
            candidate = it.next();
            // Intrinsics.areEqual is null-safe, so a customer with a null id matches when the
            // navigation customer id is also null. The navigation args are read again on every
            // iteration.
            if (Intrinsics.areEqual(((UserCustomer) candidate).getId(), ((EditBillingAddressFragmentArgs) fragment.getNavArgs()).getCustomerId())) 
            {
                break;
            }
        }
        UserCustomer customer = (UserCustomer) candidate;
        // With no matching customer the view model is left untouched.
        if (customer != null) 
        {
            EditProfileViewModel viewModel = (EditProfileViewModel) fragment.getViewModel();
            // Kept in a local because the invoicing flag at the end reads its value after the
            // country may have been set.
            ObservableValue2 countryValue = viewModel.country;
            String customerId = customer.getId();
            if (customerId != null) 
            {
                viewModel.customerId.setValue(customerId);
            }
            String name = customer.getName();
            if (name != null) 
            {
                viewModel.name.setValue(name);
            }
            String vatNumber = customer.getVatNumber();
            if (vatNumber != null) 
            {
                viewModel.vatNumber.setValue(vatNumber);
            }
            // The value of isFinancialProfileImmutable is what populates hasPayment.
            Boolean hasPayment = customer.isFinancialProfileImmutable();
            if (hasPayment != null) 
            {
                viewModel.hasPayment.setValue(hasPayment);
            }
            UserLocation location = customer.getLocation();
            if (location != null) 
            {
                NewUserAddress address2 = location.getAddress();
                if (address2 != null) 
                {
                    Provided provided = address2.getProvided();
                    if (provided != null) 
                    {
                        String country = provided.getCountry();
                        if (country != null) 
                        {
                            // Country must be set before the invoicing step below, which reads it
                            // back from this same value.
                            countryValue.setValue(country);
                        }
                    }
                }
            }
            UserLocation location2 = customer.getLocation();
            if (location2 != null) 
            {
                NewUserAddress address3 = location2.getAddress();
                if (address3 != null) 
                {
                    Provided provided2 = address3.getProvided();
                    if (provided2 != null)
                    {
                        String street = provided2.getStreet();
                        if (street != null) 
                        {
                            // The street line is split into street name, house number and box number
                            ResourceStrings resourceStrings = ResourceStrings.instance;
                            // Only a null check on the singleton; the three split helpers are
                            // static and each receives the full street string.
                            resourceStrings.getClass();
                            String splitStreetName = ResourceStrings.splitStreetName(street);
                            ObservableValue2 streetNameValue = viewModel.streetName;
                            streetNameValue.setValue(splitStreetName);
                            viewModel.houseNumber.setValue(ResourceStrings.splitHouseNumber(street));
                            viewModel.boxNumber.setValue(ResourceStrings.splitBoxNumber(street));
                        }
                    }
                }
            }
            UserLocation location3 = customer.getLocation();
            if (location3 != null) 
            {
                NewUserAddress address4 = location3.getAddress();
                if (address4 != null) 
                {
                    Provided provided3 = address4.getProvided();
                    if (provided3 != null) 
                    {
                        String postalCode = provided3.getPostalCode();
                        if (postalCode != null) 
                        {
                            viewModel.postalCode.setValue(postalCode);
                        }
                    }
                }
            }
            UserLocation location4 = customer.getLocation();
            if (location4 != null) 
            {
                NewUserAddress address5 = location4.getAddress();
                if (address5 != null) 
                {
                    Provided provided4 = address5.getProvided();
                    if (provided4 != null) 
                    {
                        String locality = provided4.getLocality();
                        if (locality != null) 
                        {
                            viewModel.locality.setValue(locality);
                        }
                    }
                }
            }
            ContactDetails contactDetails2 = customer.getContactDetails();
            if (contactDetails2 != null)
            {
                PhoneNumbers landline = contactDetails2.getLandline();
                if (landline != null) 
                {
                    // Unlike the fields above, number and contact hours are set even when they are
                    // null, once the landline object exists.
                    viewModel.landlineNumber.setValue(landline.getNumber());
                    viewModel.landlineHours.setValue(landline.getContactHours());
                }
            }
            ContactDetails contactDetails3 = customer.getContactDetails();
            if (contactDetails3 != null) 
            {
                PhoneNumbers mobile = contactDetails3.getMobile();
                if (mobile != null) 
                {
                    viewModel.mobileNumber.setValue(mobile.getNumber());
                    viewModel.mobileHours.setValue(mobile.getContactHours());
                }
            }
            Boolean hasInvoicingEnabled = customer.getHasInvoicingEnabled();
            // The flag is read from countryValue.value, so it reflects the country set above or,
            // if the customer had none, the value already there. For example, invoicing true with
            // country "NL" stores false.
            if (hasInvoicingEnabled != null) 
            {
                // Invoicing only applies to addresses in "BE"
                viewModel.invoicingEnabled.setValue(Boolean.valueOf(hasInvoicingEnabled.booleanValue() && Intrinsics.areEqual(countryValue.value, "BE")));
            }
        }
        // Returned on every path, including when no customer matched.
        return Unit.INSTANCE;
    }
}
