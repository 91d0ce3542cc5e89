/*
 * Holds the billing-address form's support code: the user API calls for billing customers, the
 * activity-scoped customer list, the form's view model, its result handlers, validators and
 * binding adapters. A save starts with a send on saveEvent. It goes through updateResult's
 * switchMap to saveCustomer and then to EditBillingAddressFragment_Update, which on success
 * reloads BillingActivityViewModel so the list fetches again. Several ObservableValue2 fields are
 * shared under two names, so a write through either name is seen through both. LiveEvent gates
 * delivery by a send counter, so an observer only hears sends made after it subscribed.
 */
package unnamed

import android.content.Context
import android.util.Patterns
import android.widget.AdapterView
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.navigation.fragment.findNavController
import api.ApiResponse
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.zenrinia.immoweb.R
import com.zenrinia.immoweb.fragment.EditBillingAddressFragment
import com.zenrinia.library.model.NewUserAddress
import com.zenrinia.library.model.Provided
import com.zenrinia.library.model.UserCustomer
import com.zenrinia.library.model.UserLocation
import com.zenrinia.library.network.ApiClients

/** [CustomerApi] on the shared client (the signed-in user's token), at the user API's host (or the configured base URL). */
object CustomerApis {
    /**
     * A new CustomerApi is built on every call, so none is kept between requests.
     */
    fun create(): CustomerApi = ApiClients.create(ApiClients.USERS_URL, CustomerApi::class.java)
}

/** The user's billing customers. */
fun ProfileRepository.getCustomers(): LiveData<ApiResponse<List<UserCustomer>>> = CustomerApis.create().getCustomers()

/** A customer with an id replaces that one; one without is added. */
fun ProfileRepository.saveCustomer(customer: UserCustomer): LiveData<ApiResponse<Void>> {
    // Null and empty ids are treated alike, so both are sent to addCustomer.
    val id = customer.id
    return if (id.isNullOrEmpty()) CustomerApis.create().addCustomer(customer) else CustomerApis.create().updateCustomer(id, customer)
}

/**
 * The account activity's billing customers (the profile lists them, the billing form fills from
 * them): loaded when first observed and after each [reload]; a failed load keeps the last list.
 */
class BillingActivityViewModel : ViewModel() {
    private val repository = ProfileRepository(ComponentRegistry.instance.profileProvider)
    /**
     * Starts out holding Unit, so the switchMap below fetches as soon as the mediator becomes
     * active. Each reload sets it again, and switchMap drops the previous request's LiveData for a
     * new one.
     */
    private val reloads = MutableLiveData(Unit)
    val addressData: LiveData<List<UserCustomer>> = MediatorLiveData<List<UserCustomer>>().apply {
        // Only successful responses change the value, so a failed reload leaves the last list in
        // place. A successful reply with a null body becomes an empty list.
        addSource(reloads.switchMap { repository.getCustomers() }) { response ->
            if (response.isSuccessful) value = response.body.orEmpty()
        }
    }

    fun reload() {
        reloads.value = Unit
    }
}

/** The billing-address form: the fields [BillingAddressPrefiller] fills and the binding edits; [saveEvent] sends a customer. */
class EditProfileViewModel(val repository: ProfileRepository) : ViewModel() {
    @JvmField var email: String? = null
    /** The name sent when the name field was left unset. */
    @JvmField var fullName: String? = null

    /**
     * updateResult stamps this id on the saved customer; while it is null, a save is an add.
     */
    @JvmField val customerId = ObservableValue2<String>()
    @JvmField val name = ObservableValue2<String>()
    @JvmField val vatNumber = ObservableValue2<String>()
    @JvmField val hasPayment = ObservableValue2<Boolean>()
    @JvmField val country = ObservableValue2<String>("BE")
    @JvmField val streetName = ObservableValue2<String>()
    @JvmField val houseNumber = ObservableValue2<String>()
    @JvmField val boxNumber = ObservableValue2<String>()
    @JvmField val postalCode = ObservableValue2<String>()
    @JvmField val locality = ObservableValue2<String>()
    @JvmField val landlineNumber = ObservableValue2<String>()
    @JvmField val landlineHours = ObservableValue2<String>()
    @JvmField val mobileNumber = ObservableValue2<String>()
    @JvmField val mobileHours = ObservableValue2<String>()
    @JvmField val invoicingEnabled = ObservableValue2<Boolean>()
    @JvmField val link = ObservableValue2<String>()

    // The binding's names of the values the prefiller sets (a customer's contact hours are its numbers' third field).
    @JvmField val countryCode = country
    @JvmField val street = streetName
    @JvmField val box = boxNumber
    @JvmField val phoneNumber = landlineNumber
    /**
     * phoneCountryCode and landlineHours are the same object, as are mobileCountryCode and
     * mobileHours, so a value written under one name is read under the other.
     */
    @JvmField val phoneCountryCode = landlineHours
    @JvmField val mobileCountryCode = mobileHours
    @JvmField val isCompany = invoicingEnabled
    @JvmField val isInputDisabled = hasPayment

    @JvmField val saveEvent = LiveEvent<UserCustomer>()
    @JvmField val openLinkEvent = LiveEvent<String>()
    /** The form's customer replaces the one it was filled from. */
    val updateResult: LiveData<ApiResponse<Void>> = saveEvent.switchMap { repository.saveCustomer(it.copy(id = customerId.value)) }
    val errorMessage = MutableLiveData<String?>()
}

/** A saved customer: the list reloads, a message shows and the form closes; a refused one goes to the error message. */
class EditBillingAddressFragment_Update(private val fragment: EditBillingAddressFragment) : (ApiResponse<Void>?) -> Unit {
    override fun invoke(response: ApiResponse<Void>?) {
        // Null responses are ignored.
        response ?: return
        if (!response.isSuccessful) {
            fragment.viewModel.errorMessage.value = response.errorMessage
            return
        }
        // activityViewModels gives the instance scoped to the host activity, the one that lists
        // the customers, so reload refreshes that list before the form closes.
        val activityViewModel: BillingActivityViewModel by fragment.activityViewModels()
        activityViewModel.reload()
        // The toast is skipped when the fragment has no context; navigation still runs.
        fragment.context?.let { Toast.makeText(it, it.getString(R.string.account_success_save), Toast.LENGTH_LONG).show() }
        fragment.findNavController().navigateUp()
    }
}

/** The save error in a snackbar ([kind] 1: the billing form). */
class EditBillingAddressFragment_Error(private val fragment: EditBillingAddressFragment, private val kind: Int) : (String?) -> Unit {
    override fun invoke(message: String?) {
        // A null message shows nothing; any non-null message shows the one generic string, not the
        // message text.
        message ?: return
        fragment.view?.let { Snackbar.make(it, R.string.something_went_wrong, Snackbar.LENGTH_LONG).show() }
    }
}

/** The form's required fields: an empty one shows the required error once it is left ([state] 0); a phone number must look like one. */
object InputValidator {
    @JvmStatic
    fun validateRequired(state: Int, layout: TextInputLayout) {
        // Blank counts as empty, so a field holding only spaces is reported as missing.
        val empty = layout.editText?.text.isNullOrBlank()
        // Example: an empty field with state 0 gets the required error, an empty field with state
        // 1 changes nothing, and a filled field always has its error cleared.
        if (!empty) layout.error = null else if (state != 1) layout.error = layout.context.getString(R.string.billing_field_required)
    }

    /** A typed phone number must look like one; an empty field is fine. */
    @JvmStatic
    fun validatePhone(layout: TextInputLayout) {
        val number = layout.editText?.text?.toString().orEmpty().trim()
        // A non-empty number must match Patterns.PHONE and hold at least six digits. Example: "12
        // 34" matches the shape but has only four digits, so it fails; "+32 2 123 45 67" has
        // eleven digits and passes.
        val valid = number.isEmpty() || (Patterns.PHONE.matcher(number).matches() && number.count { it.isDigit() } >= 6)
        layout.error = if (valid) null else layout.context.getString(R.string.account_invalid_phone)
    }
}

/** The address a form sends: the street line joined as the profile reads it back. */
object UserLocationFactory {
    /**
     * Only the address is filled; the other UserLocation parts and the region are null. Example:
     * ("Rue Haute", "12", "3") gives the street line "Rue Haute 12 bte 3".
     */
    @JvmStatic
    fun create(country: String?, postalCode: String?, locality: String?, street: String?, houseNumber: String?, box: String?) =
        UserLocation(null, null, NewUserAddress(Provided(country, postalCode, locality, null,
            ResourceStrings.joinStreet(street, houseNumber, box))), null)
}

/** The form's binding adapters: a spinner's selected value, and the text-field style 11 (a required field, whose error line is kept). */
object SpinnerBindingAdapter {
    @JvmStatic
    fun getSelectedValue(spinner: AdapterView<*>): String? = spinner.selectedItem?.toString()

    @JvmStatic
    fun setSelectedValue(spinner: AdapterView<*>, value: String?) {
        val adapter = spinner.adapter ?: return
        // The first item whose toString equals value wins; a value with no matching item, or a
        // spinner with no adapter, leaves the selection as it is.
        val position = (0 until adapter.count).firstOrNull { adapter.getItem(it)?.toString() == value } ?: return
        // The selection is set only when it differs, so binding the current value again does
        // nothing.
        if (position != spinner.selectedItemPosition) spinner.setSelection(position)
    }
}

object ViewBindingAdapters {
    @JvmStatic
    fun applyStyle(style: Int, layout: TextInputLayout) {
        // Any style other than 11 leaves the layout's error state as it was.
        if (style == 11) layout.isErrorEnabled = true
    }

    /** An optional field's label (LabelFormatter, out of the build, has no such member). */
    @JvmStatic
    fun formatOptionalLabel(context: Context?, label: String?): String? = label?.let { context?.getString(R.string.billing_optional, it) ?: it }
}

/** A view model's one-off event: [send] hands the value to the observers. */
class LiveEvent<T> : MutableLiveData<T>() {
    /**
     * Counts send calls; each wrapper compares this count with the one it last saw.
     */
    private var sent = 0
    private val wrappers = mutableMapOf<Observer<in T>, Observer<T>>()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // The wrapper starts from the current count, so a value sent before this observer
        // subscribed is not delivered even though LiveData replays it on start. Assigning value
        // directly, without send, never passes the check either.
        var seen = sent
        val wrapper = Observer<T> { if (seen != sent) { seen = sent; observer.onChanged(it) } }
        // Kept so removeObserver can find the wrapper that LiveData actually holds for this
        // observer.
        wrappers[observer] = wrapper
        super.observe(owner, wrapper)
    }

    override fun removeObserver(observer: Observer<in T>) {
        val wrapper = wrappers.remove(observer)
        // When the call passes a wrapper itself, as LiveData does when it drops an observer whose
        // owner is destroyed, that wrapper's map entry is removed too.
        if (wrapper == null) wrappers.values.removeAll { it === observer }
        if (wrapper != null) super.removeObserver(wrapper) else super.removeObserver(observer)
    }

    fun send(value: T) {
        // The count goes up before the value is set, so every wrapper sees a new count when
        // LiveData dispatches the value.
        sent++
        this.value = value
    }
}
