/*
 * Binds fragment_editprofile's text fields to EditProfileViewModel2 by hand. Setting viewModel
 * walks the id-to-property table, copies each value into its EditText and keeps the two in step
 * both ways. Typed text reaches the model through a TextWatcher, and model changes reach the view
 * through a property-changed callback that is registered only while the root is attached. The save
 * button runs save, which validates the name and phone fields, builds a NewUser from the form
 * values and the stored user, and assigns it to the view model's userLiveData.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.databinding.Observable
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.zenrinia.immoweb.R
import com.zenrinia.library.common.SharedPreferencesHelper
import com.zenrinia.library.model.NewUser
import com.zenrinia.library.model.NewUserAddress
import com.zenrinia.library.model.PhoneNumbers
import com.zenrinia.library.model.Provided
import com.zenrinia.library.model.UserLocation

/**
 * Binding of fragment_editprofile: each field shows its view model value and writes the typed text
 * back; the save button checks the names and phone numbers and then posts the edited user to the view model.
 */
open class EditProfileBindingBase2 protected constructor(val root: View) {
    /**
     * findViewById with !! throws a NullPointerException at construction when the layout lacks the
     * id.
     */
    val toolbar = root.findViewById<Toolbar>(R.id.toolbar)!!
    val appBarLayout = root.findViewById<AppBarLayout>(R.id.appBarLayout)!!
    val contentContainer = root.findViewById<View>(R.id.contentContainer)!!
    val saveButton = root.findViewById<MaterialButton>(R.id.saveButton)!!
    val firstNameEdit = root.findViewById<EditText>(R.id.edittext_editprofile_firstname)!!
    val lastNameEdit = root.findViewById<EditText>(R.id.edittext_editprofile_lastname)!!
    val phoneNumberEdit = root.findViewById<EditText>(R.id.edittext_editprofile_phone)!!
    val mobileNumberEdit = root.findViewById<EditText>(R.id.edittext_editprofile_mobile)!!
    var lifecycleOwner: LifecycleOwner? = null

    /**
     * Each pair ties a view id to one of the view model's string properties. The setter looks each
     * view up again by id, so an id missing from the layout throws there.
     */
    private val fields = listOf(
        R.id.edittext_editprofile_firstname to EditProfileViewModel2::firstName,
        R.id.edittext_editprofile_lastname to EditProfileViewModel2::lastName,
        R.id.edittext_editprofile_email to EditProfileViewModel2::email,
        R.id.edittext_editprofile_street to EditProfileViewModel2::street,
        R.id.edittext_editprofile_number to EditProfileViewModel2::houseNumber,
        R.id.edittext_editprofile_box to EditProfileViewModel2::box,
        R.id.edittext_editprofile_postalcode to EditProfileViewModel2::postalCode,
        R.id.edittext_editprofile_locality to EditProfileViewModel2::locality,
        R.id.edittext_editprofile_region to EditProfileViewModel2::region,
        R.id.edittext_editprofile_phonecode to EditProfileViewModel2::phoneCountryCode,
        R.id.edittext_editprofile_phone to EditProfileViewModel2::phoneNumber,
        R.id.edittext_editprofile_mobilecode to EditProfileViewModel2::mobileCountryCode,
        R.id.edittext_editprofile_mobile to EditProfileViewModel2::mobileNumber,
    )

    var viewModel: EditProfileViewModel2? = null
        set(value) {
            field = value
            // Setting null stores it but leaves the earlier bindings and the click listener in
            // place.
            value ?: return
            fields.forEach { (id, property) -> bind(root.findViewById<EditText>(id)!!, property.get(value)) }
            // The listener captures this model, so a later model takes over only when viewModel is
            // set again.
            saveButton.setOnClickListener { save(value) }
        }

    private fun bind(edit: EditText, observable: ObservableValue2<String>) {
        // Copied before the watcher is added, so the initial fill is not written back to the
        // model.
        edit.setText(observable.value)
        val callback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Comparing first skips setText when the field already shows the value, which
                // would otherwise reset the cursor and fire the watcher. A null value compares as
                // empty text.
                if (edit.text.toString() != (observable.value ?: "")) edit.setText(observable.value)
            }
        }
        observable.addOnPropertyChangedCallback(callback)
        root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Re-registers on attach and pushes the current value, so changes made while the
                // view was detached still reach the field.
                observable.addOnPropertyChangedCallback(callback)
                callback.onPropertyChanged(observable, 0)
            }

            override fun onViewDetachedFromWindow(v: View) {
                // Removed on detach so the model stops updating a view that is off screen.
                observable.removeOnPropertyChangedCallback(callback)
            }
        })
        edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString()
                // Only differing text is written, so a model change that setText put into the
                // field comes back equal and stops here instead of looping. An emptied field
                // stores "" rather than null.
                if (text != observable.value) observable.setValue(text)
            }
        })
    }

    /** A typed phone number must look like one; an empty field is fine. */
    private fun validatePhoneNumber(edit: EditText): Boolean {
        val number = edit.text.toString().trim()
        // Same rule as InputValidator.validatePhone: "12 34" fails with four digits, while an
        // empty field passes.
        val valid = number.isEmpty() || (Patterns.PHONE.matcher(number).matches() && number.count { it.isDigit() } >= 6)
        edit.error = if (valid) null else root.context.getString(R.string.account_invalid_phone)
        return valid
    }

    /** First and last name are required, as the first commit's EditProfileBinding2 checks its two name layouts. */
    private fun validateRequired(edit: EditText): Boolean {
        val filled = edit.text.isNotBlank()
        // Blank counts as missing, so spaces alone fail.
        edit.error = if (filled) null else root.context.getString(R.string.billing_field_required)
        return filled
    }

    private fun save(viewModel: EditProfileViewModel2) {
        // All four checks run before the test below, so every invalid field shows its error at
        // once, not only the first.
        val firstNameValid = validateRequired(firstNameEdit)
        val lastNameValid = validateRequired(lastNameEdit)
        val phoneValid = validatePhoneNumber(phoneNumberEdit)
        val mobileValid = validatePhoneNumber(mobileNumberEdit)
        if (!firstNameValid || !lastNameValid || !phoneValid || !mobileValid) return
        // The stored user supplies what the form does not edit: the id, the email and the country.
        val stored = SharedPreferencesHelper.getNewUser()
        // Mobile comes first, then HOME, and a blank number is left out. Example: code "+32" and
        // number "2 123 45 67" give "+32 2 123 45 67".
        val numbers = listOfNotNull(
            ResourceStrings.joinPhone(viewModel.mobileCountryCode.value, viewModel.mobileNumber.value)
                ?.let { PhoneNumbers(it, "MOBILE", null, null) },
            ResourceStrings.joinPhone(viewModel.phoneCountryCode.value, viewModel.phoneNumber.value)
                ?.let { PhoneNumbers(it, "HOME", null, null) },
        )
        // The country comes from the stored address, not the form, so it is null when nothing is
        // stored; the street line is rebuilt with joinStreet.
        val provided = Provided(
            stored?.location?.address?.provided?.country,
            viewModel.postalCode.value,
            viewModel.locality.value,
            viewModel.region.value,
            ResourceStrings.joinStreet(viewModel.street.value, viewModel.houseNumber.value, viewModel.box.value),
        )
        // With no stored user, the id and email are null.
        viewModel.userLiveData.value = NewUser(
            id = stored?.id,
            email = stored?.email,
            firstName = viewModel.firstName.value,
            lastName = viewModel.lastName.value,
            phoneNumbers = numbers,
            location = UserLocation(null, null, NewUserAddress(provided), null),
        )
    }

    companion object {
        /**
         * Inflates the layout and wraps its root; parent may be null.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            EditProfileBindingBase2(inflater.inflate(R.layout.fragment_editprofile, parent, attach))
    }
}
