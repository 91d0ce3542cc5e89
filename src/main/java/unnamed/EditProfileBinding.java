/*
 * Binds an edit-profile screen to an EditProfileViewModel in both directions and turns a save
 * click into a customer record. Values flow out from the view model's ObservableValue2 fields into
 * the text inputs, the country spinner and four included child bindings during executeBindings.
 * Edited values flow back through inverse listeners and text watchers, which write each one into
 * its matching field. Each observed field owns one bit of mDirtyFlags: onFieldChange sets the bit,
 * and executeBindings takes and clears the whole set under the object's lock, then refreshes only
 * the views whose masks overlap it. The constructor must finish with invalidateAll so that the
 * first pass installs the listeners and pushes every value.
 */
package unnamed;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.zenrinia.immoweb.R;
import com.zenrinia.library.model.ContactDetails;
import com.zenrinia.library.model.PhoneNumbers;
import com.zenrinia.library.model.UserCustomer;
import com.zenrinia.library.model.UserLocation;

import kotlin.jvm.internal.Intrinsics;

/**
 * Serves as the single callback for both of its IndexedClickListener instances: index 1 is save
 * and index 2 is open-link. It also owns the dirty-bit bookkeeping for every field the layout
 * observes.
 */
public final class EditProfileBinding extends EditProfileBindingBase implements IndexedClickListener.IndexedClickCallback {
    /**
     * Sized for 28 view slots, the same count that the constructor passes to mapBindings. Slot 1
     * receives the four included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(28);
    /**
     * Maps the ids of views that carry no bound expressions to slots 19 through 27, so the
     * constructor can pass them to the base class by index.
     */
    public static final SparseIntArray sViewsWithIds;
    // Inverse listeners currently attached to the included phone layouts
    public ViewDataBinding.PropertyChangedInverseListener mOldMobileCountryCodeWatcher;
    /**
     * All four stay null until the first full binding pass records the live watchers. That pass
     * therefore has nothing to remove, and any later full pass swaps out exactly the listener
     * recorded here.
     */
    public ViewDataBinding.PropertyChangedInverseListener mOldMobileNumberWatcher;
    public ViewDataBinding.PropertyChangedInverseListener mOldPhoneCountryCodeWatcher;
    public ViewDataBinding.PropertyChangedInverseListener mOldPhoneNumberWatcher;
    /**
     * Called when the mobile child binding reports that its country code changed. It copies the
     * child's public countryCode field into viewModel.mobileCountryCode. If the view model or the
     * field is null, the edit is dropped without error.
     */
    public final ViewDataBinding.PropertyChangedInverseListener mMobileCountryCodeWatcher = new ViewDataBinding.PropertyChangedInverseListener(15) {
        @Override
        public final void onChange() {
            EditProfileBindingBase binding = EditProfileBinding.this;
            String countryCode = binding.mobileLayout.countryCode;
            EditProfileViewModel viewModel = binding.mViewModel;
            if (viewModel != null) {
                ObservableValue2<String> mobileCountryCode = viewModel.mobileCountryCode;
                if (mobileCountryCode != null) {
                    mobileCountryCode.setValue(countryCode);
                }
            }
        }
    };
    /**
     * Follows the same pattern for the mobile number. Text entered in the mobile layout reaches
     * viewModel.mobileNumber, which onIndexedClick later reads to build the contact details.
     */
    public final ViewDataBinding.PropertyChangedInverseListener mMobileNumberWatcher = new ViewDataBinding.PropertyChangedInverseListener(79) {
        @Override
        public final void onChange() {
            EditProfileBindingBase binding = EditProfileBinding.this;
            String number = binding.mobileLayout.mobileNumber;
            EditProfileViewModel viewModel = binding.mViewModel;
            if (viewModel != null) {
                ObservableValue2<String> mobileNumber = viewModel.mobileNumber;
                if (mobileNumber != null) {
                    mobileNumber.setValue(number);
                }
            }
        }
    };
    /**
     * Copies the phone layout's country code into viewModel.phoneCountryCode. A null view model or
     * a null field drops the value.
     */
    public final ViewDataBinding.PropertyChangedInverseListener mPhoneCountryCodeWatcher = new ViewDataBinding.PropertyChangedInverseListener(15) {
        @Override
        public final void onChange() {
            EditProfileBindingBase binding = EditProfileBinding.this;
            String countryCode = binding.phoneLayout.countryCode;
            EditProfileViewModel viewModel = binding.mViewModel;
            if (viewModel != null) {
                ObservableValue2<String> phoneCountryCode = viewModel.phoneCountryCode;
                if (phoneCountryCode != null) {
                    phoneCountryCode.setValue(countryCode);
                }
            }
        }
    };
    /**
     * Copies the phone layout's number into viewModel.phoneNumber, which the save path later
     * normalises with normalizePhoneNumber.
     */
    public final ViewDataBinding.PropertyChangedInverseListener mPhoneNumberWatcher = new ViewDataBinding.PropertyChangedInverseListener(83) {
        @Override
        public final void onChange() {
            EditProfileBindingBase binding = EditProfileBinding.this;
            String number = binding.phoneLayout.phoneNumber;
            EditProfileViewModel viewModel = binding.mViewModel;
            if (viewModel != null) {
                ObservableValue2<String> phoneNumber = viewModel.phoneNumber;
                if (phoneNumber != null) {
                    phoneNumber.setValue(number);
                }
            }
        }
    };
    /**
     * Attached as the postal code input's text-change listener. getTextString reads the current
     * text as a String, and that value is written to viewModel.postalCode. When executeBindings
     * later writes the same value back, TextViewBindingAdapter.setText sees unchanged text and
     * returns early, so the round trip does not loop.
     */
    public final InverseBindingListener mPostalCodeWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            EditProfileBinding binding = EditProfileBinding.this;
            String text = TextViewBindingAdapter.getTextString(binding.mPostalCodeInput);
            EditProfileViewModel viewModel = binding.mViewModel;
            if (viewModel != null) {
                ObservableValue2<String> postalCode = viewModel.postalCode;
                if (postalCode != null) {
                    postalCode.setValue(text);
                }
            }
        }
    };
    /**
     * Pushes each change in the locality input into viewModel.locality. A null view model or field
     * ignores the change.
     */
    public final InverseBindingListener mLocalityWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            EditProfileBinding binding = EditProfileBinding.this;
            String text = TextViewBindingAdapter.getTextString(binding.mLocalityInput);
            EditProfileViewModel viewModel = binding.mViewModel;
            if (viewModel != null) {
                ObservableValue2<String> locality = viewModel.locality;
                if (locality != null) {
                    locality.setValue(text);
                }
            }
        }
    };
    /**
     * Pushes each change in the street input into viewModel.street, which is one of the required
     * fields checked on save.
     */
    public final InverseBindingListener mStreetWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            EditProfileBinding binding = EditProfileBinding.this;
            String text = TextViewBindingAdapter.getTextString(binding.mStreetInput);
            EditProfileViewModel viewModel = binding.mViewModel;
            if (viewModel != null) {
                ObservableValue2<String> street = viewModel.street;
                if (street != null) {
                    street.setValue(text);
                }
            }
        }
    };
    /**
     * Pushes each change in the house number input into viewModel.houseNumber.
     */
    public final InverseBindingListener mNumberWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            EditProfileBinding binding = EditProfileBinding.this;
            String text = TextViewBindingAdapter.getTextString(binding.mHouseNumberInput);
            EditProfileViewModel viewModel = binding.mViewModel;
            if (viewModel != null) {
                ObservableValue2<String> houseNumber = viewModel.houseNumber;
                if (houseNumber != null) {
                    houseNumber.setValue(text);
                }
            }
        }
    };
    /**
     * Pushes each change in the box input into viewModel.box. The box is the one address field
     * that onIndexedClick does not validate.
     */
    public final InverseBindingListener mBoxWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            EditProfileBinding binding = EditProfileBinding.this;
            String text = TextViewBindingAdapter.getTextString(binding.mBoxInput);
            EditProfileViewModel viewModel = binding.mViewModel;
            if (viewModel != null) {
                ObservableValue2<String> box = viewModel.box;
                if (box != null) {
                    box.setValue(text);
                }
            }
        }
    };
    /**
     * Runs when the spinner selection changes. SpinnerBindingAdapter.getSelectedValue reads the
     * chosen value into viewModel.countryCode. On the next pass that value decides whether the
     * invoice and name/VAT sections are shown.
     */
    public final InverseBindingListener mCountryWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            EditProfileBindingBase binding = EditProfileBinding.this;
            String selected = SpinnerBindingAdapter.getSelectedValue(binding.countrySpinner);
            EditProfileViewModel viewModel = binding.mViewModel;
            if (viewModel != null) {
                ObservableValue2<String> countryCode = viewModel.countryCode;
                if (countryCode != null) {
                    countryCode.setValue(selected);
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll immediately replaces it with
     * the single bit 0x80000. Every read and write goes through a synchronized(this) block.
     */
    public long mDirtyFlags = -1L;
    /**
     * These five inputs are not exposed by the base class. They are kept here so the watchers and
     * executeBindings can reach them.
     */
    public final TextInputEditText mPostalCodeInput;
    public final TextInputEditText mLocalityInput;
    public final TextInputEditText mStreetInput;
    public final TextInputEditText mHouseNumberInput;
    public final TextInputEditText mBoxInput;
    /**
     * Forwards clicks to onIndexedClick with index 2. mSaveCallback below uses index 1.
     */
    public final IndexedClickListener mOpenLinkCallback;
    public final IndexedClickListener mSaveCallback;

    static {
        // Places the four included layouts inside view slot 1 and stores their bindings in slots
        // 15 to 18, in this order: phone, mobile, invoice, then name and VAT. The casts in the
        // constructor rely on this same order.
        sIncludes.setIncludes(1, new String[]{"layout_editprofile_phonenumber", "layout_editprofile_mobilenumber",
                "layout_editprofile_invoice", "layout_editprofile_nameandvat"}, new int[]{15, 16, 17, 18},
                new int[]{R.layout.layout_editprofile_phonenumber, R.layout.layout_editprofile_mobilenumber,
                R.layout.layout_editprofile_invoice, R.layout.layout_editprofile_nameandvat});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 19);
        sViewsWithIds.put(R.id.toolbar, 20);
        sViewsWithIds.put(R.id.nestedScrollView, 21);
        sViewsWithIds.put(R.id.textView_edit_country, 22);
        sViewsWithIds.put(R.id.textView_edit_street, 23);
        sViewsWithIds.put(R.id.textView_edit_number, 24);
        sViewsWithIds.put(R.id.textinputlayout_edit_box, 25);
        sViewsWithIds.put(R.id.textView_edit_postalcode, 26);
        sViewsWithIds.put(R.id.textView_edit_locality, 27);
    }

    /**
     * Collects all 28 (0x1C) views into one array in a single walk of the view tree. It then hands
     * that array to the private constructor, which casts each slot.
     */
    public EditProfileBinding(DataBindingComponent component, View root) { this(component, root, ViewDataBinding.mapBindings(component, root, 0x1C, sIncludes, sViewsWithIds)); }

    private EditProfileBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot numbers here must match the include table and the id map. Slots 19 to 21 come from
        // sViewsWithIds, slots 15 to 18 are the child bindings, and the remaining slots are tagged
        // views from the layout.
        super(component, root, (AppBarLayout) bindings[19], (MaterialButton) bindings[14], (MaterialButton) bindings[13], (LinearLayoutCompat) bindings[0], (SpinnerBinding) bindings[17], (InputBinding) bindings[16], (NameAndVatBinding) bindings[18], (PhoneBinding) bindings[15], (NestedScrollView) bindings[21], (AppCompatSpinner) bindings[2], (MaterialTextView) bindings[5], (TextInputLayout) bindings[11], (TextInputLayout) bindings[6], (TextInputLayout) bindings[9], (TextInputLayout) bindings[3], (MaterialToolbar) bindings[20]);
        // Clears the layout tags that mapBindings used to find these views, which frees each
        // view's tag for ordinary use. Every setTag(null) below does the same.
        linkButton.setTag(null);
        saveButton.setTag(null);
        contentLayout.setTag(null);
        // Registers each child binding as contained, so a rebind request from the child is
        // forwarded to this binding. The null checks tolerate an include that produced no binding.
        ViewDataBinding invoice = this.invoiceLayout;
        if (invoice != null) {
            setContainedBinding(invoice);
        }
        ViewDataBinding mobile = this.mobileLayout;
        if (mobile != null) {
            setContainedBinding(mobile);
        }
        ViewDataBinding nameAndVat = this.nameAndVatLayout;
        if (nameAndVat != null) {
            setContainedBinding(nameAndVat);
        }
        ViewDataBinding phone = phoneLayout;
        if (phone != null) {
            setContainedBinding(phone);
        }
        ((LinearLayoutCompat) bindings[1]).setTag(null);
        // The five TextInputEditText fields can only be reached through these casts. Slots 10, 12,
        // 4, 7 and 8 must stay aligned with the layout.
        mPostalCodeInput = (TextInputEditText) bindings[10];
        mPostalCodeInput.setTag(null);
        mLocalityInput = (TextInputEditText) bindings[12];
        mLocalityInput.setTag(null);
        mStreetInput = (TextInputEditText) bindings[4];
        mStreetInput.setTag(null);
        mHouseNumberInput = (TextInputEditText) bindings[7];
        mHouseNumberInput.setTag(null);
        mBoxInput = (TextInputEditText) bindings[8];
        mBoxInput.setTag(null);
        countrySpinner.setTag(null);
        boxLabel.setTag(null);
        localityLayout.setTag(null);
        houseNumberLayout.setTag(null);
        postalCodeLayout.setTag(null);
        streetLayout.setTag(null);
        setRootTag(root);
        // The index chooses the branch in onIndexedClick: 2 opens the link, and 1 runs validation
        // and save.
        mOpenLinkCallback = new IndexedClickListener(this, 2);
        mSaveCallback = new IndexedClickListener(this, 1);
        // Must be the last step. It sets bit 0x80000, which makes the first pass attach every
        // listener, and then schedules that pass.
        invalidateAll();
    }

    /**
     * For index 1, validates the form and sends a UserCustomer through viewModel.saveEvent, but
     * only when no checked layout shows an error. For index 2, sends the current link string
     * through openLinkEvent. Any other index, a null view model or a null link does nothing.
     */
    @Override
    public final void onIndexedClick(View view, int index) {
        if (index != 1) {
            if (index == 2) {
                EditProfileViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    String link = viewModel.link.value;
                    if (link != null) {
                        viewModel.openLinkEvent.send(link);
                        return;
                    }
                }
            }
        } else {
            EditProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableValue2<Boolean> isCompany = viewModel.isCompany;
                // Looks up the binding that owns the clicked view, checking the view itself and
                // then its ancestors, and reads every TextInputLayout through that binding. If no
                // binding is found, the click ends quietly.
                EditProfileBindingBase binding = (EditProfileBindingBase) DataBindingUtil.findBinding(view);
                if (binding != null) {
                    NameAndVatBinding nameAndVat = binding.nameAndVatLayout;
                    TextInputLayout street = binding.streetLayout;
                    TextInputLayout houseNumber = binding.houseNumberLayout;
                    TextInputLayout postalCode = binding.postalCodeLayout;
                    TextInputLayout locality = binding.localityLayout;
                    TextInputLayout phoneNumber = binding.phoneLayout.phoneNumberLayout;
                    TextInputLayout mobileNumber = binding.mobileLayout.mobileNumberLayout;
                    TextInputLayout vat = nameAndVat.vatLayout;
                    TextInputLayout name = nameAndVat.nameLayout;
                    // Name and VAT are required only when isCompany holds exactly TRUE. A null
                    // value is treated as not a company.
                    if (Intrinsics.areEqual(isCompany.value, Boolean.TRUE)) {
                        InputValidator.validateRequired(0, name);
                        InputValidator.validateRequired(0, vat);
                    }
                    // Every validator runs before any error is read, so each one can mark its own
                    // layout during this single click instead of the checks stopping at the first
                    // failure.
                    InputValidator.validateRequired(0, street);
                    InputValidator.validateRequired(0, houseNumber);
                    InputValidator.validateRequired(0, postalCode);
                    InputValidator.validateRequired(0, locality);
                    InputValidator.validatePhone(phoneNumber);
                    InputValidator.validatePhone(mobileNumber);
                    // The name and VAT layouts are checked even when isCompany is not TRUE, so any
                    // error they currently display also blocks the save.
                    if (street.getError() == null && houseNumber.getError() == null && postalCode.getError() == null
                            && locality.getError() == null && phoneNumber.getError() == null && mobileNumber.getError() == null
                            && vat.getError() == null && name.getError() == null) {
                        ObservableValue2<String> countryCode = viewModel.countryCode;
                        String vatNumber;
                        Boolean company;
                        // Only Belgian customers send the company flag and VAT number
                        if (!Intrinsics.areEqual(countryCode.value, "BE")) {
                            company = Boolean.FALSE;
                            vatNumber = null;
                        } else {
                            // For a Belgian address, a null isCompany becomes FALSE, so the record
                            // always carries an explicit flag.
                            company = isCompany.value;
                            if (company == null) {
                                company = Boolean.FALSE;
                            }
                            vatNumber = viewModel.vatNumber.value;
                        }
                        // If no name was entered, viewModel.fullName is used instead. If that is
                        // also null or empty, the customer is sent without a name.
                        String customerName = viewModel.name.value;
                        if (customerName == null) {
                            customerName = viewModel.fullName;
                        }
                        String country = countryCode.value;
                        String postalCodeValue = viewModel.postalCode.value;
                        String localityValue = viewModel.locality.value;
                        String streetValue = viewModel.street.value;
                        String houseNumberValue = viewModel.houseNumber.value;
                        String boxValue = viewModel.box.value;
                        String phoneNumberValue = viewModel.phoneNumber.value;
                        String phoneCountryCode = viewModel.phoneCountryCode.value;
                        String mobileNumberValue = viewModel.mobileNumber.value;
                        String mobileCountryCode = viewModel.mobileCountryCode.value;
                        String email = viewModel.email;
                        // Empty strings become null for the VAT number, the name, both phone
                        // numbers and the email, so these optional values are sent as null rather
                        // than as "".
                        if (vatNumber == null || vatNumber.length() == 0) {
                            vatNumber = null;
                        }
                        if (customerName == null || customerName.length() == 0) {
                            customerName = null;
                        }
                        // The address parts are passed to UserLocationFactory exactly as stored,
                        // including null or empty values, since only the required-field validation
                        // above guards them.
                        UserLocation location = UserLocationFactory.create(country, postalCodeValue, localityValue, streetValue, houseNumberValue, boxValue);
                        PhoneNumbers mobileNumbers;
                        // Example: mobile text "" becomes null and produces no PhoneNumbers
                        // object. Text "123" with an empty country code produces
                        // PhoneNumbers(normalizePhoneNumber("123"), null, null, null).
                        if (mobileNumberValue != null) {
                            if (mobileNumberValue.length() == 0) {
                                mobileNumberValue = null;
                            }
                            if (mobileNumberValue != null) {
                                // Only the number passes through normalizePhoneNumber. The country
                                // code is used as entered, except that an empty one is replaced by
                                // null.
                                String formattedNumber = PriceFormatter.INSTANCE.normalizePhoneNumber(mobileNumberValue);
                                String prefix = mobileCountryCode == null || mobileCountryCode.length() == 0 ? null : mobileCountryCode;
                                mobileNumbers = new PhoneNumbers(formattedNumber, null, prefix, null);
                            } else {
                                mobileNumbers = null;
                            }
                        } else {
                            mobileNumbers = null;
                        }
                        // The landline follows the same rules as the mobile number: empty becomes
                        // null, the number is normalised, and an empty prefix becomes null.
                        PhoneNumbers phoneNumbers;
                        if (phoneNumberValue != null) {
                            if (phoneNumberValue.length() == 0) {
                                phoneNumberValue = null;
                            }
                            if (phoneNumberValue != null) {
                                String formattedNumber = PriceFormatter.INSTANCE.normalizePhoneNumber(phoneNumberValue);
                                String prefix = phoneCountryCode == null || phoneCountryCode.length() == 0 ? null : phoneCountryCode;
                                phoneNumbers = new PhoneNumbers(formattedNumber, null, prefix, null);
                            } else {
                                phoneNumbers = null;
                            }
                        } else {
                            phoneNumbers = null;
                        }
                        // ContactDetails receives the mobile numbers first and the landline
                        // second. Either one may be null.
                        ContactDetails details = new ContactDetails(mobileNumbers, phoneNumbers);
                        // An empty email becomes null, like the other optional values.
                        String customerEmail = email != null && email.length() != 0 ? email : null;
                        // Only the VAT number, company flag, name, email, location and contact
                        // details are filled in. Every other constructor slot is passed as null.
                        UserCustomer customer = new UserCustomer(null, null, null, null, null, null, null, vatNumber, company, customerName, customerEmail, location, details, null);
                        viewModel.saveEvent.send(customer);
                    }
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags in one locked step. A change reported during this pass then
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        EditProfileViewModel viewModel = mViewModel;
        String phoneCountryCode;
        String mobileCountryCode;
        String countryCode;
        String mobileNumber;
        String houseNumber;
        String phoneNumber;
        String locality;
        boolean isBelgium;
        String postalCode;
        boolean showNameAndVat;
        String street;
        int hasLink;
        boolean spinnerEnabled;
        String box;
        // 0xefd9f is the union of every field mask below: bits 0 to 4, 7, 8, 10 to 15 and 17 to
        // 19. If none of them is set, every value keeps its default.
        if ((0xefd9fL & dirtyFlags) != 0L) {
            // Runs when isCompany (bit 0), countryCode (bit 13), the view model or a full
            // invalidate has changed, because both visibility results depend on this pair of
            // fields.
            if ((dirtyFlags & 0xc2001L) != 0L) {
                ObservableValue2<Boolean> isCompanyField;
                ObservableValue2<String> countryCodeField;
                if (viewModel != null) {
                    isCompanyField = viewModel.isCompany;
                    countryCodeField = viewModel.countryCode;
                } else {
                    isCompanyField = null;
                    countryCodeField = null;
                }
                // updateRegistration ties the field to local id 0, so a later change reaches
                // onFieldChange with localFieldId 0 and sets bit 0. Passing null drops the
                // previous subscription. Each registration below pairs its id n with bit 1L << n
                // in the same way.
                updateRegistration(0, isCompanyField);
                updateRegistration(13, countryCodeField);
                Boolean isCompany = isCompanyField != null ? isCompanyField.value : null;
                if (countryCodeField != null) {
                    countryCode = countryCodeField.value;
                } else {
                    countryCode = null;
                }
                // Example: isCompany TRUE with countryCode "BE" shows the name and VAT section.
                // TRUE with any other code, or null with "BE", hides it.
                if (viewModel != null && Intrinsics.areEqual(isCompany, Boolean.TRUE) && Intrinsics.areEqual(countryCode, "BE")) {
                    showNameAndVat = true;
                } else {
                    showNameAndVat = false;
                }
                // isBelgium is computed only under 0xc2000. When only bit 0 changed it stays
                // false, which has no effect because the invoice visibility below is applied only
                // under that same mask.
                if ((dirtyFlags & 0xc2000L) != 0L && countryCode != null) {
                    isBelgium = countryCode.equals("BE");
                } else {
                    isBelgium = false;
                }
            } else {
                showNameAndVat = false;
                isBelgium = false;
                countryCode = null;
            }
            // Mask 0xc0002 is bit 1 (registration id 1) plus the view-model and invalidate bits.
            // The blocks that follow use the same rule: box is id 2 with 0xc0004, postal code is
            // id 8 with 0xc0100, and street is id 14 with 0xc4000.
            if ((dirtyFlags & 0xc0002L) != 0L) {
                ObservableValue2<String> mobileNumberField;
                if (viewModel != null) {
                    mobileNumberField = viewModel.mobileNumber;
                } else {
                    mobileNumberField = null;
                }
                updateRegistration(1, mobileNumberField);
                if (mobileNumberField != null) {
                    mobileNumber = mobileNumberField.value;
                } else {
                    mobileNumber = null;
                }
            } else {
                mobileNumber = null;
            }
            if ((dirtyFlags & 0xc0004L) != 0L) {
                ObservableValue2<String> boxField;
                if (viewModel != null) {
                    boxField = viewModel.box;
                } else {
                    boxField = null;
                }
                updateRegistration(2, boxField);
                if (boxField != null) {
                    box = boxField.value;
                } else {
                    box = null;
                }
            } else {
                box = null;
            }
            if ((dirtyFlags & 0xc0008L) != 0L) {
                ObservableValue2<String> localityField;
                if (viewModel != null) {
                    localityField = viewModel.locality;
                } else {
                    localityField = null;
                }
                updateRegistration(3, localityField);
                if (localityField != null) {
                    locality = localityField.value;
                } else {
                    locality = null;
                }
            } else {
                locality = null;
            }
            if ((dirtyFlags & 0xc0010L) != 0L) {
                ObservableValue2<String> mobileCountryCodeField;
                if (viewModel != null) {
                    mobileCountryCodeField = viewModel.mobileCountryCode;
                } else {
                    mobileCountryCodeField = null;
                }
                updateRegistration(4, mobileCountryCodeField);
                if (mobileCountryCodeField != null) {
                    mobileCountryCode = mobileCountryCodeField.value;
                } else {
                    mobileCountryCode = null;
                }
            } else {
                mobileCountryCode = null;
            }
            if ((dirtyFlags & 0xc0080L) != 0L) {
                ObservableValue2<String> phoneNumberField;
                if (viewModel != null) {
                    phoneNumberField = viewModel.phoneNumber;
                } else {
                    phoneNumberField = null;
                }
                updateRegistration(7, phoneNumberField);
                if (phoneNumberField != null) {
                    phoneNumber = phoneNumberField.value;
                } else {
                    phoneNumber = null;
                }
            } else {
                phoneNumber = null;
            }
            if ((dirtyFlags & 0xc0100L) != 0L) {
                ObservableValue2<String> postalCodeField;
                if (viewModel != null) {
                    postalCodeField = viewModel.postalCode;
                } else {
                    postalCodeField = null;
                }
                updateRegistration(8, postalCodeField);
                if (postalCodeField != null) {
                    postalCode = postalCodeField.value;
                } else {
                    postalCode = null;
                }
            } else {
                postalCode = null;
            }
            if ((dirtyFlags & 0xc0400L) != 0L) {
                ObservableValue2<String> houseNumberField;
                if (viewModel != null) {
                    houseNumberField = viewModel.houseNumber;
                } else {
                    houseNumberField = null;
                }
                updateRegistration(10, houseNumberField);
                if (houseNumberField != null) {
                    houseNumber = houseNumberField.value;
                } else {
                    houseNumber = null;
                }
            } else {
                houseNumber = null;
            }
            if ((dirtyFlags & 0xc0800L) != 0L) {
                ObservableValue2<String> phoneCountryCodeField;
                if (viewModel != null) {
                    phoneCountryCodeField = viewModel.phoneCountryCode;
                } else {
                    phoneCountryCodeField = null;
                }
                updateRegistration(11, phoneCountryCodeField);
                if (phoneCountryCodeField != null) {
                    phoneCountryCode = phoneCountryCodeField.value;
                } else {
                    phoneCountryCode = null;
                }
            } else {
                phoneCountryCode = null;
            }
            // The link mask 0xe1000 adds bit 17 to bit 12 and the two shared bits. Bit 17 comes
            // from the second registration of isInputDisabled, which only affects the link button.
            long linkFlags = dirtyFlags & 0xe1000L;
            if (linkFlags != 0L) {
                ObservableValue2<String> linkField;
                if (viewModel != null) {
                    linkField = viewModel.link;
                } else {
                    linkField = null;
                }
                updateRegistration(12, linkField);
                // Only whether the link is non-null is kept. The string itself is read again at
                // click time.
                if ((linkField != null ? linkField.value : null) != null) {
                    hasLink = 1;
                } else {
                    hasLink = 0;
                }
                if (linkFlags != 0L) {
                    // Sets bit 21 (0x200000) when a link exists and bit 20 (0x100000) when it does
                    // not. Only bit 21 causes the next step to read isInputDisabled.
                    dirtyFlags = hasLink != 0 ? dirtyFlags | 0x200000L : dirtyFlags | 0x100000L;
                }
            } else {
                hasLink = 0;
            }
            if ((dirtyFlags & 0xc4000L) != 0L) {
                ObservableValue2<String> streetField;
                if (viewModel != null) {
                    streetField = viewModel.street;
                } else {
                    streetField = null;
                }
                updateRegistration(14, streetField);
                if (streetField != null) {
                    street = streetField.value;
                } else {
                    street = null;
                }
            } else {
                street = null;
            }
            // Registers isInputDisabled under id 15 (bit 0x8000), which drives the spinner's
            // enabled state. safeUnbox turns a null field or value into false, which leaves the
            // spinner enabled.
            if ((dirtyFlags & 0xc8000L) != 0L) {
                ObservableValue2<Boolean> isInputDisabled;
                if (viewModel != null) {
                    isInputDisabled = viewModel.isInputDisabled;
                } else {
                    isInputDisabled = null;
                }
                updateRegistration(15, isInputDisabled);
                spinnerEnabled = !ViewDataBinding.safeUnbox(isInputDisabled != null ? isInputDisabled.value : null);
            } else {
                spinnerEnabled = false;
            }
        } else {
            // No observed value changed, so every result keeps its default and the steps below act
            // only through their own flag checks.
            phoneNumber = null;
            phoneCountryCode = null;
            street = null;
            spinnerEnabled = false;
            hasLink = 0;
            houseNumber = null;
            showNameAndVat = false;
            mobileNumber = null;
            postalCode = null;
            countryCode = null;
            isBelgium = false;
            box = null;
            locality = null;
            mobileCountryCode = null;
        }
        boolean showLinkButton;
        // Registers the same isInputDisabled field a second time, under id 17. Its changes then
        // set bit 0x20000, which is part of the link mask and causes the link button to be
        // re-evaluated.
        if ((dirtyFlags & 0x200000L) != 0L) {
            ObservableValue2<Boolean> isInputDisabled;
            if (viewModel != null) {
                isInputDisabled = viewModel.isInputDisabled;
            } else {
                isInputDisabled = null;
            }
            updateRegistration(17, isInputDisabled);
            // Example: with a link present, isInputDisabled FALSE or null shows the link button.
            // With TRUE, or with no link, the button is hidden.
            if (!ViewDataBinding.safeUnbox(isInputDisabled != null ? isInputDisabled.value : null)) {
                showLinkButton = true;
            } else {
                showLinkButton = false;
            }
        } else {
            showLinkButton = false;
        }
        long linkFlags = dirtyFlags & 0xe1000L;
        // The button is shown only when the link block ran in this pass and found a link.
        if (linkFlags == 0L || hasLink == 0) {
            showLinkButton = false;
        }
        if (linkFlags != 0L) {
            ClassifiedBindings.setVisibleOrGone(linkButton, showLinkButton);
        }
        // Once construction has finished, bit 0x80000 is set only by invalidateAll. This block
        // therefore runs on the first pass and after any later full invalidate.
        long initialFlag = dirtyFlags & 0x80000L;
        int firstBind = initialFlag < 0L ? -1 : initialFlag == 0L ? 0 : 1;
        if (firstBind != 0) {
            // Click listeners, watchers and the spinner selection listener are installed here
            // once, not on every pass.
            linkButton.setOnClickListener(mOpenLinkCallback);
            saveButton.setOnClickListener(mSaveCallback);
            // setBindingInverseListener removes the previously recorded listener from the child
            // binding before adding the new one. On the first pass the recorded listener is still
            // null.
            ViewDataBinding.setBindingInverseListener(mobileLayout, mOldMobileCountryCodeWatcher, mMobileCountryCodeWatcher);
            ViewDataBinding.setBindingInverseListener(mobileLayout, mOldMobileNumberWatcher, mMobileNumberWatcher);
            ViewDataBinding.setBindingInverseListener(phoneLayout, mOldPhoneCountryCodeWatcher, mPhoneCountryCodeWatcher);
            ViewDataBinding.setBindingInverseListener(phoneLayout, mOldPhoneNumberWatcher, mPhoneNumberWatcher);
            // The before-change and on-change slots stay null, so only the inverse listener runs,
            // and it runs on each text change.
            TextViewBindingAdapter.setTextWatcher(mPostalCodeInput, null, null, null, mPostalCodeWatcher);
            TextViewBindingAdapter.setTextWatcher(mLocalityInput, null, null, null, mLocalityWatcher);
            TextViewBindingAdapter.setTextWatcher(mStreetInput, null, null, null, mStreetWatcher);
            TextViewBindingAdapter.setTextWatcher(mHouseNumberInput, null, null, null, mNumberWatcher);
            TextViewBindingAdapter.setTextWatcher(mBoxInput, null, null, null, mBoxWatcher);
            AdapterView<?> adapterView = countrySpinner;
            InverseBindingListener countryListener = this.mCountryWatcher;
            // Wraps the country watcher so that a spinner selection triggers it. The two other
            // callbacks are left null.
            AdapterViewBindingAdapter.OnItemSelectedComponentListener selectionListener = new AdapterViewBindingAdapter.OnItemSelectedComponentListener(null, null, countryListener);
            if (adapterView != null) {
                adapterView.setOnItemSelectedListener(selectionListener);
            }
            MaterialTextView label = boxLabel;
            Context context = getRoot().getContext();
            String string;
            // Without a context the label text is null, and formatOptionalLabel receives that
            // null.
            if (context != null) {
                string = context.getString(R.string.box);
            } else {
                string = null;
            }
            TextViewBindingAdapter.setText(label, ViewBindingAdapters.formatOptionalLabel(context, string));
            // The four required address layouts each receive the same applyStyle call. The box
            // field, whose label comes from formatOptionalLabel, does not.
            ViewBindingAdapters.applyStyle(11, localityLayout);
            ViewBindingAdapters.applyStyle(11, houseNumberLayout);
            ViewBindingAdapters.applyStyle(11, postalCodeLayout);
            ViewBindingAdapters.applyStyle(11, streetLayout);
        }
        // Shows the invoice layout only when the country is "BE", and moves the spinner to
        // countryCode, even when that value is null.
        if ((dirtyFlags & 0xc2000L) != 0L) {
            ClassifiedBindings.setVisibleOrGone(invoiceLayout.getRoot(), isBelgium);
            SpinnerBindingAdapter.setSelectedValue(countrySpinner, countryCode);
        }
        // Passes the view model to the invoice and name/VAT children only when it was replaced or
        // everything was invalidated.
        if ((dirtyFlags & 0xc0000L) != 0L) {
            invoiceLayout.setViewModel(viewModel);
            this.nameAndVatLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xc0010L) != 0L) {
            // Only hands the value to the child binding. The child applies it to its own views
            // when executeBindingsOn runs at the end.
            mobileLayout.setCountryCode(mobileCountryCode);
        }
        if ((dirtyFlags & 0xc0002L) != 0L) {
            mobileLayout.setMobileNumber(mobileNumber);
        }
        // Uses the showNameAndVat result computed under the same 0xc2001 mask.
        if ((dirtyFlags & 0xc2001L) != 0L) {
            ClassifiedBindings.setVisibleOrGone(this.nameAndVatLayout.getRoot(), showNameAndVat);
        }
        if ((dirtyFlags & 0xc0800L) != 0L) {
            phoneLayout.setCountryCode(phoneCountryCode);
        }
        if ((dirtyFlags & 0xc0080L) != 0L) {
            phoneLayout.setPhoneNumber(phoneNumber);
        }
        if ((dirtyFlags & 0xc0100L) != 0L) {
            // TextViewBindingAdapter.setText returns early when the text is unchanged. The value
            // mPostalCodeWatcher just wrote back therefore does not trigger the watcher again. The
            // same holds for the other inputs below.
            TextViewBindingAdapter.setText(mPostalCodeInput, postalCode);
        }
        if ((dirtyFlags & 0xc0008L) != 0L) {
            TextViewBindingAdapter.setText(mLocalityInput, locality);
        }
        if ((dirtyFlags & 0xc4000L) != 0L) {
            TextViewBindingAdapter.setText(mStreetInput, street);
        }
        if ((dirtyFlags & 0xc0400L) != 0L) {
            TextViewBindingAdapter.setText(mHouseNumberInput, houseNumber);
        }
        if ((dirtyFlags & 0xc0004L) != 0L) {
            TextViewBindingAdapter.setText(mBoxInput, box);
        }
        if ((dirtyFlags & 0xc8000L) != 0L) {
            // The spinner is disabled only while isInputDisabled is TRUE. The text inputs are not
            // changed here.
            countrySpinner.setEnabled(spinnerEnabled);
        }
        // Recorded only after the listeners have been attached, so the next full invalidate
        // removes exactly these listeners from the child bindings.
        if (firstBind != 0) {
            mOldMobileCountryCodeWatcher = mMobileCountryCodeWatcher;
            mOldMobileNumberWatcher = mMobileNumberWatcher;
            mOldPhoneCountryCodeWatcher = mPhoneCountryCodeWatcher;
            mOldPhoneNumberWatcher = mPhoneNumberWatcher;
        }
        // Runs the children after their setters above, so the values passed in during this pass
        // reach their views in this same pass.
        executeBindingsOn(phoneLayout);
        executeBindingsOn(mobileLayout);
        executeBindingsOn(invoiceLayout);
        executeBindingsOn(this.nameAndVatLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (phoneLayout.hasPendingBindings()) {
            return true;
        }
        if (mobileLayout.hasPendingBindings()) {
            return true;
        }
        if (invoiceLayout.hasPendingBindings()) {
            return true;
        }
        if (nameAndVatLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 524288L;
        }
        phoneLayout.invalidateAll();
        mobileLayout.invalidateAll();
        invoiceLayout.invalidateAll();
        nameAndVatLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                {
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 1L;
                            return true;
                        }
                    }
                    break;
                }
            case 1:
                {
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 2L;
                            return true;
                        }
                    }
                    break;
                }
            case 2:
                {
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 4L;
                            return true;
                        }
                    }
                    break;
                }
            case 3:
                {
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 8L;
                            return true;
                        }
                    }
                    break;
                }
            case 4:
                {
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x10L;
                            return true;
                        }
                    }
                    break;
                }
            case 5:
                {
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x20L;
                            return true;
                        }
                    }
                    break;
                }
            case 6:
                {
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x40L;
                            return true;
                        }
                    }
                    break;
                }
            case 7:
                {
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x80L;
                            return true;
                        }
                    }
                    break;
                }
            case 8:
                {
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x100L;
                            return true;
                        }
                    }
                    break;
                }
            case 9:
                {
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x200L;
                            return true;
                        }
                    }
                    break;
                }
            case 10:
                {
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x400L;
                            return true;
                        }
                    }
                    break;
                }
            case 11:
                {
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x800L;
                            return true;
                        }
                    }
                    break;
                }
            case 12:
                {
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x1000L;
                            return true;
                        }
                    }
                    break;
                }
            case 13:
                {
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x2000L;
                            return true;
                        }
                    }
                    break;
                }
            case 14:
                {
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x4000L;
                            return true;
                        }
                    }
                    break;
                }
            case 15:
                {
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x8000L;
                            return true;
                        }
                    }
                    break;
                }
            case 16:
                {
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x10000L;
                            return true;
                        }
                    }
                    break;
                }
            case 17:
                {
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x20000L;
                            return true;
                        }
                    }
                    break;
                }
            default:
                break;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner to each child binding, so their observers follow the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        phoneLayout.setLifecycleOwner(lifecycleOwner);
        mobileLayout.setLifecycleOwner(lifecycleOwner);
        invoiceLayout.setLifecycleOwner(lifecycleOwner);
        nameAndVatLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Accepts only variable id 120, the same id that setViewModel announces. A value of any
        // other type fails the cast.
        if (120 == variableId) {
            setViewModel((EditProfileViewModel) value);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(EditProfileViewModel viewModel) {
        // Sets bit 0x40000, which is part of every model-dependent mask, so the next pass re-reads
        // and re-registers every field from the new model. A null model makes those registrations
        // drop their subscriptions and leaves every bound value at null or false.
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(120);
        requestRebind();
    }
}
