/*
 * Connects an edit-profile form's views to the string properties of an EditpProfileViewModel in
 * both directions, and turns a save click into a NewUser placed on the view model. For
 * model-to-view updates, a bitmask in dirtyFlags records which properties changed; l, setViewModel
 * and invalidateAll set its bits. executeBindings then re-reads only those properties and pushes
 * them into seven text fields, two spinners and the two included phone-entry bindings. For
 * view-to-model updates, listeners installed on the first pass copy edited text, spinner
 * selections and included-binding values back into the matching properties. onClick validates the
 * phone layouts and, when none of them reports an error, assembles the user with its location and
 * phone list. Invalidation, lifecycle owner and pending-binding checks are also forwarded to the
 * two included bindings, so they stay in step with this one.
 */
package unnamed;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.SpinnerAdapter;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenrinia.library.common.SharedPreferencesHelper;
import com.zenrinia.library.model.NewUser;
import com.zenrinia.library.model.PhoneNumbers;
import com.zenrinia.library.model.UserLocation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the edit-profile layout. It also acts as the callback of its own
 * IndexedClickListener, so clicks on the save button arrive at onClick.
 */
public final class EditProfileBinding2 extends EditProfileBindingBase2 implements IndexedClickListener.IndexedClickCallback {
    /**
     * Describes the 33 slots of the mapped view array and which slot hosts included layouts; it is
     * filled once in the static block.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to the slots 16 to 32, where mapBindings places views that are reached
     * by id but have no binding expressions.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * These four fields hold the last inverse listener installed on each included binding. They
     * are null until the end of the first executeBindings pass, which assigns each one its
     * matching final listener, and they are passed as the previous listener when installing.
     */
    public ViewDataBinding.PropertyChangedInverseListener phoneNumberListenerRef;
    public ViewDataBinding.PropertyChangedInverseListener phoneNameListenerRef;
    public ViewDataBinding.PropertyChangedInverseListener mobileNumberListenerRef;
    public ViewDataBinding.PropertyChangedInverseListener mobileNameListenerRef;

    /**
     * Copies the number currently held by the included phone binding into viewModel.phoneNumber. A
     * missing view model or property drops the update without error, and the three listeners below
     * follow the same pattern.
     */
    public final ViewDataBinding.PropertyChangedInverseListener phoneNumberListener = new ViewDataBinding.PropertyChangedInverseListener(15) {
        @Override
        public void onChange() {
            String updated = EditProfileBinding2.this.phoneBinding.number;
            EditpProfileViewModel viewModel = EditProfileBinding2.this.viewModel;
            if (viewModel != null) {
                ObservableValue2<String> property = viewModel.phoneNumber;
                if (property != null) {
                    property.setValue(updated);
                }
            }
        }
    };
    /**
     * Copies the included phone binding's name into viewModel.phoneName.
     */
    public final ViewDataBinding.PropertyChangedInverseListener phoneNameListener = new ViewDataBinding.PropertyChangedInverseListener(79) {
        @Override
        public void onChange() {
            String updated = EditProfileBinding2.this.phoneBinding.name;
            EditpProfileViewModel viewModel = EditProfileBinding2.this.viewModel;
            if (viewModel != null) {
                ObservableValue2<String> property = viewModel.phoneName;
                if (property != null) {
                    property.setValue(updated);
                }
            }
        }
    };
    /**
     * Copies the included mobile binding's number into viewModel.mobileNumber.
     */
    public final ViewDataBinding.PropertyChangedInverseListener mobileNumberListener = new ViewDataBinding.PropertyChangedInverseListener(15) {
        @Override
        public void onChange() {
            String updated = EditProfileBinding2.this.mobileBinding.number;
            EditpProfileViewModel viewModel = EditProfileBinding2.this.viewModel;
            if (viewModel != null) {
                ObservableValue2<String> property = viewModel.mobileNumber;
                if (property != null) {
                    property.setValue(updated);
                }
            }
        }
    };
    /**
     * Copies the included mobile binding's name into viewModel.mobileName.
     */
    public final ViewDataBinding.PropertyChangedInverseListener mobileNameListener = new ViewDataBinding.PropertyChangedInverseListener(83) {
        @Override
        public void onChange() {
            String updated = EditProfileBinding2.this.mobileBinding.name;
            EditpProfileViewModel viewModel = EditProfileBinding2.this.viewModel;
            if (viewModel != null) {
                ObservableValue2<String> property = viewModel.mobileName;
                if (property != null) {
                    property.setValue(updated);
                }
            }
        }
    };
    /**
     * Runs on each text change in the street field and writes the text read by
     * TextInputBindingAdapter.getText into viewModel.street. The six text listeners after it do
     * the same for their own field and property.
     */
    public final InverseBindingListener streetListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String updated = TextInputBindingAdapter.getText(streetEdit);
            EditpProfileViewModel viewModel = EditProfileBinding2.this.viewModel;
            if (viewModel != null) {
                ObservableValue2<String> property = viewModel.street;
                if (property != null) {
                    property.setValue(updated);
                }
            }
        }
    };
    public final InverseBindingListener houseNumberListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String updated = TextInputBindingAdapter.getText(houseNumberEdit);
            EditpProfileViewModel viewModel = EditProfileBinding2.this.viewModel;
            if (viewModel != null) {
                ObservableValue2<String> property = viewModel.houseNumber;
                if (property != null) {
                    property.setValue(updated);
                }
            }
        }
    };
    public final InverseBindingListener firstNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String updated = TextInputBindingAdapter.getText(firstNameEdit);
            EditpProfileViewModel viewModel = EditProfileBinding2.this.viewModel;
            if (viewModel != null) {
                ObservableValue2<String> property = viewModel.firstName;
                if (property != null) {
                    property.setValue(updated);
                }
            }
        }
    };
    public final InverseBindingListener lastNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String updated = TextInputBindingAdapter.getText(lastNameEdit);
            EditpProfileViewModel viewModel = EditProfileBinding2.this.viewModel;
            if (viewModel != null) {
                ObservableValue2<String> property = viewModel.lastName;
                if (property != null) {
                    property.setValue(updated);
                }
            }
        }
    };
    public final InverseBindingListener countryListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String updated = TextInputBindingAdapter.getText(countryEdit);
            EditpProfileViewModel viewModel = EditProfileBinding2.this.viewModel;
            if (viewModel != null) {
                ObservableValue2<String> property = viewModel.country;
                if (property != null) {
                    property.setValue(updated);
                }
            }
        }
    };
    public final InverseBindingListener postalCodeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String updated = TextInputBindingAdapter.getText(postalCodeEdit);
            EditpProfileViewModel viewModel = EditProfileBinding2.this.viewModel;
            if (viewModel != null) {
                ObservableValue2<String> property = viewModel.postalCode;
                if (property != null) {
                    property.setValue(updated);
                }
            }
        }
    };
    public final InverseBindingListener cityListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String updated = TextInputBindingAdapter.getText(cityEdit);
            EditpProfileViewModel viewModel = EditProfileBinding2.this.viewModel;
            if (viewModel != null) {
                ObservableValue2<String> property = viewModel.city;
                if (property != null) {
                    property.setValue(updated);
                }
            }
        }
    };
    /**
     * Runs on a country spinner selection and stores the value returned by
     * SpinnerBindingAdapter.getSelectedValue in viewModel.countrySelection.
     */
    public final InverseBindingListener countrySpinnerListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String updated = SpinnerBindingAdapter.getSelectedValue(EditProfileBinding2.this.countrySpinner);
            EditpProfileViewModel viewModel = EditProfileBinding2.this.viewModel;
            if (viewModel != null) {
                ObservableValue2<String> property = viewModel.countrySelection;
                if (property != null) {
                    property.setValue(updated);
                }
            }
        }
    };
    /**
     * Turns the language spinner's selected display text back into an upper-case language code. It
     * scans the adapter's locales for the first one whose getDisplayLanguage equals the selected
     * text, so a selection matching the Locale("fr") entry stores "FR".
     */
    public final InverseBindingListener languageSpinnerListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            AppCompatSpinner spinner = EditProfileBinding2.this.languageSpinner;
            String selected = (String) spinner.getSelectedItem();
            SpinnerAdapter adapter = spinner.getAdapter();
            // Only a LanguageSpinnerAdapter carries the locale list needed for this reverse
            // lookup. With any other adapter, the problem is reported and the view model is left
            // unchanged.
            if (adapter instanceof LanguageSpinnerAdapter) {
                Iterator iterator = ((LanguageSpinnerAdapter) adapter).locales.iterator();
                Object match = null;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (Intrinsics.areEqual(((Locale) next).getDisplayLanguage(), selected)) {
                        match = next;
                        break;
                    }
                }
                // When no locale matches, updated stays null, and that null is still written into
                // viewModel.language.
                Locale language = (Locale) match;
                String s = language != null ? language.getLanguage() : null;
                String updated = null;
                if (s != null) {
                    // Locale.ROOT keeps the upper-casing independent of the device locale.
                    // executeBindings lower-cases with Locale.ROOT for the opposite lookup, so the
                    // two directions agree.
                    updated = s.toUpperCase(Locale.ROOT);
                }
                EditpProfileViewModel viewModel = EditProfileBinding2.this.viewModel;
                if (viewModel != null) {
                    ObservableValue2<String> property = viewModel.language;
                    if (property != null) {
                        property.setValue(updated);
                    }
                }
            } else {
                ErrorReporter.report("The adapter must be a LanguageSpinnerAdapter");
            }
        }
    };
    /**
     * Pending-change bits. Bit 1 << n for n from 0 to 14 matches localFieldId n in l and the index
     * passed to updateRegistration; 32768 marks a new view model and 65536 a full rebind. The -1
     * start value is replaced by invalidateAll in the constructor before any pass reads it.
     */
    public long dirtyFlags = -1L;
    public final TextInputEditText streetEdit;
    public final TextInputEditText houseNumberEdit;
    public final TextInputEditText firstNameEdit;
    public final TextInputEditText lastNameEdit;
    public final TextInputEditText countryEdit;
    public final TextInputEditText postalCodeEdit;
    public final TextInputEditText cityEdit;
    /**
     * Click listener that reports back to this binding with source id 1; the first pass attaches
     * it to saveButton.
     */
    public final IndexedClickListener clickListener;

    static {
        // The 33 here matches the slot count passed to mapBindings. Slot 1, the ConstraintLayout,
        // hosts the two included layouts, which land in slots 14 (phone) and 15 (mobile), the same
        // slots the constructor casts to PhoneBinding and InputBinding.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(33);
        sIncludes = includes;
        includes.setIncludes(1, new String[]{"layout_editprofile_phonenumber", "layout_editprofile_mobilenumber"}, new int[]{14, 15}, new int[]{LayoutIds2.layout_editprofile_phonenumber, LayoutIds2.layout_editprofile_mobilenumber});
        // Views that only need to be found by id go into slots 16 to 32; the constructor reads
        // slots 16, 17 and 18 as the app bar, toolbar and scroll view.
        SparseIntArray sparseIntArray = sViewsWithIds = new SparseIntArray();
        sparseIntArray.put(ViewIds3.appBarLayout, 16);
        sparseIntArray.put(ViewIds3.toolbar, 17);
        sparseIntArray.put(ViewIds3.nestedScrollView, 18);
        sparseIntArray.put(ViewIds3.textView_edit_firstname, 19);
        sparseIntArray.put(ViewIds3.textView_edit_lastname, 20);
        sparseIntArray.put(ViewIds3.textView_edit_country, 21);
        sparseIntArray.put(ViewIds3.textView_edit_street, 22);
        sparseIntArray.put(ViewIds3.textinputlayout_edit_street, 23);
        sparseIntArray.put(ViewIds3.textView_edit_number, 24);
        sparseIntArray.put(ViewIds3.textView_edit_box, 25);
        sparseIntArray.put(ViewIds3.textinputlayout_edit_number, 26);
        sparseIntArray.put(ViewIds3.textinputlayout_edit_box, 27);
        sparseIntArray.put(ViewIds3.textView_edit_postalcode, 28);
        sparseIntArray.put(ViewIds3.textView_edit_locality, 29);
        sparseIntArray.put(ViewIds3.textinputlayout_edit_postalcode, 30);
        sparseIntArray.put(ViewIds3.textinputlayout_edit_locality, 31);
        sparseIntArray.put(ViewIds3.textView_edit_language, 32);
    }

    public EditProfileBinding2(DataBindingComponent dataBindingComponent, View view) {
        // Maps the inflated view tree once into a 33-slot array and hands it to the private
        // constructor, which reads every view from that array.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 33, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and then handed to the base constructor.
    private EditProfileBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The base class receives views and included bindings by slot index. Each cast must match
        // the view the layout puts in that slot, or construction fails with a ClassCastException.
        super(dataBindingComponent, view, (AppBarLayout) bindings[16], (MaterialButton) bindings[13], (LinearLayoutCompat) bindings[0], (InputBinding) bindings[15], (PhoneBinding) bindings[14], (NestedScrollView) bindings[18], (AppCompatSpinner) bindings[6], (AppCompatSpinner) bindings[12], (TextInputLayout) bindings[2], (TextInputLayout) bindings[4], (MaterialToolbar) bindings[17]);
        // Views found through layout tags have those tags cleared once mapping is done.
        this.saveButton.setTag((Object) null);
        this.compatLayout.setTag((Object) null);
        // Each included binding records this binding as its container; both are null-checked
        // before the link is made.
        ViewDataBinding phoneBinding = this.phoneBinding;
        if (phoneBinding != null) {
            phoneBinding.mContainingBinding = this;
        }
        ViewDataBinding mobileBinding = this.mobileBinding;
        if (mobileBinding != null) {
            mobileBinding.mContainingBinding = this;
        }
        ((ConstraintLayout) bindings[1]).setTag((Object) null);
        // The seven text fields are kept here by slot: 10 and 11 hold street and house number, 3
        // and 5 first and last name, and 7, 8 and 9 country, postal code and city.
        TextInputEditText textInputEditText = (TextInputEditText) bindings[10];
        this.streetEdit = textInputEditText;
        textInputEditText.setTag((Object) null);
        TextInputEditText textInputEditText2 = (TextInputEditText) bindings[11];
        this.houseNumberEdit = textInputEditText2;
        textInputEditText2.setTag((Object) null);
        TextInputEditText textInputEditText3 = (TextInputEditText) bindings[3];
        this.firstNameEdit = textInputEditText3;
        textInputEditText3.setTag((Object) null);
        TextInputEditText textInputEditText4 = (TextInputEditText) bindings[5];
        this.lastNameEdit = textInputEditText4;
        textInputEditText4.setTag((Object) null);
        TextInputEditText textInputEditText5 = (TextInputEditText) bindings[7];
        this.countryEdit = textInputEditText5;
        textInputEditText5.setTag((Object) null);
        TextInputEditText textInputEditText6 = (TextInputEditText) bindings[8];
        this.postalCodeEdit = textInputEditText6;
        textInputEditText6.setTag((Object) null);
        TextInputEditText textInputEditText7 = (TextInputEditText) bindings[9];
        this.cityEdit = textInputEditText7;
        textInputEditText7.setTag((Object) null);
        this.countrySpinner.setTag((Object) null);
        this.languageSpinner.setTag((Object) null);
        this.phoneLayout.setTag((Object) null);
        this.mobileLayout.setTag((Object) null);
        setRootTag(view);
        // Created before invalidateAll requests the first pass, since that pass attaches it to
        // saveButton.
        this.clickListener = new IndexedClickListener(this, 1);
        // Sets only the full-rebind bit. Because every field mask includes that bit, the first
        // executeBindings pass refreshes every view and installs all listeners.
        invalidateAll();
    }

    @Override
    public final void onClick(View view, int sourceId) {
        EditpProfileViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            EditProfileBindingBase2 binding = (EditProfileBindingBase2) BindingLookup.findBinding(view);
            if (binding != null) {
                TextInputLayout phoneLayout = binding.phoneLayout;
                TextInputLayout mobileLayout = binding.mobileLayout;
                TextInputLayout mobileInputLayout = binding.mobileBinding.textInputLayout;
                TextInputLayout phoneInputLayout = binding.phoneBinding.textInputLayout;
                // The two outer layouts go through validateRequired, and the two layouts inside
                // the included bindings go through validatePhoneNumber. The save goes on only if
                // getError() then returns null on all four.
                FormValidator.validateRequired(0, phoneLayout);
                FormValidator.validateRequired(0, mobileLayout);
                FormValidator.validatePhoneNumber(mobileInputLayout);
                FormValidator.validatePhoneNumber(phoneInputLayout);
                if (phoneLayout.getError() == null && mobileLayout.getError() == null && mobileInputLayout.getError() == null
                        && phoneInputLayout.getError() == null) {
                    // Every property is dereferenced directly here, so each must be non-null at
                    // click time, unlike in the inverse listeners, which skip a null property.
                    String firstName = viewModel.firstName.value;
                    String lastName = viewModel.lastName.value;
                    String language = viewModel.language.value;
                    String countrySelection = viewModel.countrySelection.value;
                    String street = viewModel.street.value;
                    String houseNumber = viewModel.houseNumber.value;
                    String country = viewModel.country.value;
                    String postalCode = viewModel.postalCode.value;
                    String city = viewModel.city.value;
                    String mobileName = viewModel.mobileName.value;
                    String mobileNumber = viewModel.mobileNumber.value;
                    String phoneName = viewModel.phoneName.value;
                    String phoneNumber = viewModel.phoneNumber.value;
                    SessionState sessionState = Sessions.current;
                    // The email is taken from the user stored through SharedPreferencesHelper;
                    // with no stored user it is null.
                    NewUser user = SharedPreferencesHelper.getUser();
                    String email = user != null ? user.getEmail() : null;
                    // The five address fields and the country selection are combined into one
                    // UserLocation, with the country selection passed first.
                    UserLocation location = UserLocationMapper.toUserLocation(countrySelection, street, houseNumber, country, postalCode, city);
                    ArrayList list = new ArrayList<>();
                    // A phone entry is added only when its name is non-empty; an empty number
                    // becomes null. For example, mobileName "" with phoneName "Home" and
                    // phoneNumber "" gives one entry, PhoneNumbers("Home", "HOME", null, null).
                    // The mobile entry comes before the home entry when both are present.
                    if (mobileName == null || mobileName.length() == 0) {
                        mobileName = null;
                    }
                    if (mobileName != null) {
                        String number = mobileNumber == null || mobileNumber.length() == 0 ? null : mobileNumber;
                        list.add(new PhoneNumbers(mobileName, "MOBILE", number, null));
                    }
                    if (phoneName == null || phoneName.length() == 0) {
                        phoneName = null;
                    }
                    if (phoneName != null) {
                        String number = phoneNumber == null || phoneNumber.length() == 0 ? null : phoneNumber;
                        list.add(new PhoneNumbers(phoneName, "HOME", number, null));
                    }
                    // The nulls fill constructor arguments this form does not supply. The finished
                    // user is handed on by setting viewModel.userToSave.
                    NewUser updatedUser = new NewUser(null, lastName, firstName, language, list, email, location, null, null, 536860431);
                    viewModel.userToSave.setValue(updatedUser);
                }
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.mobileBinding.hasPendingBindings()) {
            return true;
        }
        if (this.phoneBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 65536;
        }
        this.mobileBinding.invalidateAll();
        this.phoneBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean l(Object object, int localFieldId, int fieldId) {
        switch (localFieldId) {
            case 0:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 1:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            case 2:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            case 3:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            case 4:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            case 5:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            case 6:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 64;
                }
                return true;
            case 7:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 128;
                }
                return true;
            case 8:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 256;
                }
                return true;
            case 9:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 512;
                }
                return true;
            case 10:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1024;
                }
                return true;
            case 11:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2048;
                }
                return true;
            case 12:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4096;
                }
                return true;
            case 13:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8192;
                }
                return true;
            case 14:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16384;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mobileBinding.setLifecycleOwner(lifecycleOwner);
        this.phoneBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        if (120 == variableId) {
            setViewModel((EditpProfileViewModel) viewModel);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(EditpProfileViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 32768;
        }
        notifyPropertyChanged(120);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Flags are read and cleared in one locked step, so changes marked while this pass runs
        // stay set for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The view model is read once; when it is null, every property reads as null and the bound
        // views are set to null.
        EditpProfileViewModel viewModel = this.viewModel;
        String city;
        String mobileName;
        String phoneName;
        String houseNumber;
        String phoneNumber;
        String language;
        String street;
        String postalCode;
        String mobileNumber;
        String lastName;
        String firstName;
        String countrySelection;
        String country;
        // 114623 is the union of all field masks: 65536 + 32768 + bits 0 to 5 and 7 to 13. Each
        // field mask is 98304 (65536 + 32768) plus that field's own bit; for city, 98305 = 98304 +
        // 1. When no bit of the union is set, the values stay null and none of the view writes
        // below run, because they test the same masks.
        if ((114623 & flags) != 0) {
            if ((flags & 98305) != 0) {
                ObservableValue2<String> property = viewModel != null ? viewModel.city : null;
                // The index given to updateRegistration must equal the bit tested in the mask: a
                // later change of this property reaches l with that index and sets the matching
                // bit. Here city uses index 0 and bit 1.
                updateRegistration(0, property);
                city = property != null ? property.value : null;
            } else {
                city = null;
            }
            if ((flags & 98306) != 0) {
                ObservableValue2<String> property = viewModel != null ? viewModel.mobileName : null;
                updateRegistration(1, property);
                mobileName = property != null ? property.value : null;
            } else {
                mobileName = null;
            }
            if ((flags & 98308) != 0) {
                ObservableValue2<String> property = viewModel != null ? viewModel.phoneName : null;
                updateRegistration(2, property);
                phoneName = property != null ? property.value : null;
            } else {
                phoneName = null;
            }
            if ((flags & 98312) != 0) {
                ObservableValue2<String> property = viewModel != null ? viewModel.houseNumber : null;
                updateRegistration(3, property);
                houseNumber = property != null ? property.value : null;
            } else {
                houseNumber = null;
            }
            if ((flags & 98320) != 0) {
                ObservableValue2<String> property = viewModel != null ? viewModel.phoneNumber : null;
                updateRegistration(4, property);
                phoneNumber = property != null ? property.value : null;
            } else {
                phoneNumber = null;
            }
            if ((flags & 98336) != 0) {
                ObservableValue2<String> property = viewModel != null ? viewModel.language : null;
                updateRegistration(5, property);
                language = property != null ? property.value : null;
            } else {
                language = null;
            }
            if ((flags & 98432) != 0) {
                ObservableValue2<String> property = viewModel != null ? viewModel.street : null;
                updateRegistration(7, property);
                street = property != null ? property.value : null;
            } else {
                street = null;
            }
            if ((flags & 98560) != 0) {
                ObservableValue2<String> property = viewModel != null ? viewModel.postalCode : null;
                updateRegistration(8, property);
                postalCode = property != null ? property.value : null;
            } else {
                postalCode = null;
            }
            if ((flags & 98816) != 0) {
                ObservableValue2<String> property = viewModel != null ? viewModel.mobileNumber : null;
                updateRegistration(9, property);
                mobileNumber = property != null ? property.value : null;
            } else {
                mobileNumber = null;
            }
            if ((flags & 99328) != 0) {
                ObservableValue2<String> property = viewModel != null ? viewModel.lastName : null;
                updateRegistration(10, property);
                lastName = property != null ? property.value : null;
            } else {
                lastName = null;
            }
            if ((flags & 100352) != 0) {
                ObservableValue2<String> property = viewModel != null ? viewModel.firstName : null;
                updateRegistration(11, property);
                firstName = property != null ? property.value : null;
            } else {
                firstName = null;
            }
            if ((flags & 102400) != 0) {
                ObservableValue2<String> property = viewModel != null ? viewModel.countrySelection : null;
                updateRegistration(12, property);
                countrySelection = property != null ? property.value : null;
            } else {
                countrySelection = null;
            }
            if ((flags & 106496) != 0) {
                ObservableValue2<String> property = viewModel != null ? viewModel.country : null;
                updateRegistration(13, property);
                country = property != null ? property.value : null;
            } else {
                country = null;
            }
        } else {
            country = null;
            countrySelection = null;
            mobileNumber = null;
            city = null;
            mobileName = null;
            phoneName = null;
            houseNumber = null;
            phoneNumber = null;
            language = null;
            street = null;
            firstName = null;
            postalCode = null;
            lastName = null;
        }
        // 65536 is set only by invalidateAll, which the constructor calls. Listener setup
        // therefore runs on the first pass and again after any later invalidateAll.
        boolean firstBind = (flags & 65536) != 0;
        if (firstBind) {
            this.saveButton.setOnClickListener(this.clickListener);
            // The ref fields are assigned only at the end of this pass, so on the first pass each
            // install receives null as the previous listener and the final field as the new one.
            ViewDataBinding.setBindingInverseListener(this.phoneBinding, this.phoneNumberListenerRef, this.phoneNumberListener);
            ViewDataBinding.setBindingInverseListener(this.phoneBinding, this.phoneNameListenerRef, this.phoneNameListener);
            ViewDataBinding.setBindingInverseListener(this.mobileBinding, this.mobileNumberListenerRef, this.mobileNumberListener);
            ViewDataBinding.setBindingInverseListener(this.mobileBinding, this.mobileNameListenerRef, this.mobileNameListener);
            TextInputBindingAdapter.setTextChangedListener(this.streetEdit, null, this.streetListener);
            TextInputBindingAdapter.setTextChangedListener(this.houseNumberEdit, null, this.houseNumberListener);
            TextInputBindingAdapter.setTextChangedListener(this.firstNameEdit, null, this.firstNameListener);
            TextInputBindingAdapter.setTextChangedListener(this.lastNameEdit, null, this.lastNameListener);
            TextInputBindingAdapter.setTextChangedListener(this.countryEdit, null, this.countryListener);
            TextInputBindingAdapter.setTextChangedListener(this.postalCodeEdit, null, this.postalCodeListener);
            TextInputBindingAdapter.setTextChangedListener(this.cityEdit, null, this.cityListener);
            AdapterView countryView = this.countrySpinner;
            InverseBindingListener countryChanged = this.countrySpinnerListener;
            // Each spinner gets a selection listener that wraps its inverse listener; the country
            // spinner's wraps countrySpinnerListener.
            ItemSelectedListener itemSelectedListener = new ItemSelectedListener(countryChanged);
            if (countryView != null) {
                countryView.setOnItemSelectedListener(itemSelectedListener);
            }
            AdapterView languageView = this.languageSpinner;
            InverseBindingListener languageChanged = this.languageSpinnerListener;
            LanguageItemSelectedListener languageItemSelectedListener = new LanguageItemSelectedListener(languageChanged);
            if (languageView != null) {
                languageView.setOnItemSelectedListener(languageItemSelectedListener);
            }
            // Both outer phone layouts receive the same validation mode value through
            // TextInputLayoutBindingAdapter.
            TextInputLayoutBindingAdapter.setValidationMode(11, this.phoneLayout);
            TextInputLayoutBindingAdapter.setValidationMode(11, this.mobileLayout);
        }
        // Each view is written only when its own mask matches. The phone and mobile names and
        // numbers go to the included bindings through their setters rather than to views held
        // here.
        if ((flags & 98320) != 0) {
            this.phoneBinding.setNumber(phoneNumber);
        }
        if ((flags & 98308) != 0) {
            this.phoneBinding.setName(phoneName);
        }
        if ((flags & 98816) != 0) {
            this.mobileBinding.setNumber(mobileNumber);
        }
        if ((flags & 98306) != 0) {
            this.mobileBinding.setName(mobileName);
        }
        if ((flags & 98432) != 0) {
            TextInputBindingAdapter.setText(this.streetEdit, street);
        }
        if ((flags & 98312) != 0) {
            TextInputBindingAdapter.setText(this.houseNumberEdit, houseNumber);
        }
        if ((flags & 100352) != 0) {
            TextInputBindingAdapter.setText(this.firstNameEdit, firstName);
        }
        if ((flags & 99328) != 0) {
            TextInputBindingAdapter.setText(this.lastNameEdit, lastName);
        }
        if ((flags & 106496) != 0) {
            TextInputBindingAdapter.setText(this.countryEdit, country);
        }
        if ((flags & 98560) != 0) {
            TextInputBindingAdapter.setText(this.postalCodeEdit, postalCode);
        }
        if ((flags & 98305) != 0) {
            TextInputBindingAdapter.setText(this.cityEdit, city);
        }
        // The country spinner's selection is set from countrySelection through
        // SpinnerBindingAdapter.
        if ((flags & 102400) != 0) {
            SpinnerBindingAdapter.setSelectedValue(this.countrySpinner, countrySelection);
        }
        // The language spinner is filled lazily. When it has no adapter yet, one is created from
        // locales for "en", "fr" and "nl" in that order, and the option list is rebuilt on each
        // pass that reaches here.
        if ((flags & 98336) != 0) {
            AppCompatSpinner appCompatSpinner = this.languageSpinner;
            if (appCompatSpinner != null) {
                Context context = appCompatSpinner.getContext();
                if (context != null) {
                    Iterable availableCodes = CollectionsKt__CollectionsKt.listOf(new String[]{"en", "fr", "nl"});
                    ArrayList<Locale> options = new ArrayList<>(CollectionsKt__IterablesKt.collectionSizeOrDefault(availableCodes, 10));
                    for (String code : (Iterable<String>) availableCodes) {
                        options.add(new Locale(code));
                    }
                    SpinnerAdapter currentAdapter = appCompatSpinner.getAdapter();
                    // If the spinner already holds an adapter of another type, languageAdapter
                    // stays null and no selection is attempted.
                    LanguageSpinnerAdapter languageAdapter = currentAdapter instanceof LanguageSpinnerAdapter ? (LanguageSpinnerAdapter) currentAdapter : null;
                    if (appCompatSpinner.getAdapter() == null) {
                        languageAdapter = new LanguageSpinnerAdapter(LayoutResourceIds.item_spinner_dropdown, context, options);
                        appCompatSpinner.setAdapter(languageAdapter);
                    }
                    Integer position;
                    // The stored code is lower-cased and compared with each locale's
                    // getLanguage(); the matching locale's display language is then passed to
                    // getPosition. For example, "NL" becomes "nl", matches the Locale("nl") entry,
                    // and that entry's display name is looked up.
                    if (language != null && languageAdapter != null) {
                        String code = language.toLowerCase(Locale.ROOT);
                        Iterator iterator = languageAdapter.locales.iterator();
                        Object match = null;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            if (Intrinsics.areEqual(((Locale) next).getLanguage(), code)) {
                                match = next;
                                break;
                            }
                        }
                        Locale locale = (Locale) match;
                        position = languageAdapter.getPosition(locale != null ? locale.getDisplayLanguage() : null);
                    } else {
                        position = null;
                    }
                    // A null language, or a spinner without a LanguageSpinnerAdapter, leaves the
                    // current selection unchanged.
                    if (position != null) {
                        appCompatSpinner.setSelection(position.intValue());
                    }
                }
            }
        }
        // The installed listeners are recorded only after all writes of the first pass, which is
        // why the installs above received null as the previous listener.
        if (firstBind) {
            this.phoneNumberListenerRef = this.phoneNumberListener;
            this.phoneNameListenerRef = this.phoneNameListener;
            this.mobileNumberListenerRef = this.mobileNumberListener;
            this.mobileNameListenerRef = this.mobileNameListener;
        }
        this.mobileBinding.d();
        this.phoneBinding.d();
    }
}
