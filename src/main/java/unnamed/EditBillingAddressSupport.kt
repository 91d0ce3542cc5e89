package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.databinding.Observable
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.navigation.fragment.findNavController
import api.ApiResponse
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.zenrinia.immoweb.R
import com.zenrinia.immoweb.fragment.EditBillingAddressFragment
import com.zenrinia.library.model.ContactDetails
import com.zenrinia.library.model.NewUserAddress
import com.zenrinia.library.model.PhoneNumbers
import com.zenrinia.library.model.Provided
import com.zenrinia.library.model.UserCustomer
import com.zenrinia.library.model.UserLocation
import com.zenrinia.library.network.ApiClients

/** [CustomerApi] on the shared client (the signed-in user's token), at the user API's host (or the configured base URL). */
object CustomerApis {
    fun create(): CustomerApi = ApiClients.create(ApiClients.USERS_URL, CustomerApi::class.java)
}

/** The user's billing customers. */
fun ProfileRepository.getCustomers(): LiveData<ApiResponse<List<UserCustomer>>> = CustomerApis.create().getCustomers()

/** A customer with an id replaces that one; one without is added. */
fun ProfileRepository.saveCustomer(customer: UserCustomer): LiveData<ApiResponse<Void>> {
    val id = customer.id
    return if (id.isNullOrEmpty()) CustomerApis.create().addCustomer(customer) else CustomerApis.create().updateCustomer(id, customer)
}

/**
 * The account activity's billing customers (the profile lists them, the billing form fills from
 * them): loaded when first observed and after each [reload]; a failed load keeps the last list.
 */
class BillingActivityViewModel : ViewModel() {
    private val repository = ProfileRepository(ComponentRegistry.instance.profileProvider)
    private val reloads = MutableLiveData(Unit)
    val addressData: LiveData<List<UserCustomer>> = MediatorLiveData<List<UserCustomer>>().apply {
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
    var email: String? = null
    var fullName: String? = null

    /** The name sent when the name field was left unset. */
    val defaultName: String? get() = fullName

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

    val saveEvent = MutableLiveData<UserCustomer>()
    val updateResult: LiveData<ApiResponse<Void>> = saveEvent.switchMap { repository.saveCustomer(it) }
    val errorMessage = MutableLiveData<String?>()
}

/** A saved customer: the list reloads, a message shows and the form closes; a refused one goes to the error message. */
class EditBillingAddressFragment_Update(private val fragment: EditBillingAddressFragment) : (ApiResponse<Void>?) -> Unit {
    override fun invoke(response: ApiResponse<Void>?) {
        response ?: return
        if (!response.isSuccessful) {
            fragment.viewModel.errorMessage.value = response.errorMessage
            return
        }
        val activityViewModel: BillingActivityViewModel by fragment.activityViewModels()
        activityViewModel.reload()
        fragment.context?.let { Toast.makeText(it, it.getString(R.string.account_success_save), Toast.LENGTH_LONG).show() }
        fragment.findNavController().navigateUp()
    }
}

/** The save error in a snackbar ([kind] 1: the billing form). */
class EditBillingAddressFragment_Error(private val fragment: EditBillingAddressFragment, private val kind: Int) : (String?) -> Unit {
    override fun invoke(message: String?) {
        message ?: return
        fragment.view?.let { Snackbar.make(it, R.string.something_went_wrong, Snackbar.LENGTH_LONG).show() }
    }
}

/**
 * Binding of fragment_editbillingaddress: each field shows its view model value and writes the
 * typed text back; save checks the address and phone fields, then sends the customer; cancel
 * goes back.
 */
open class EditProfileBindingBase protected constructor(val root: View) {
    val toolbar = root.findViewById<Toolbar>(R.id.toolbar)!!
    val appBarLayout = root.findViewById<AppBarLayout>(R.id.appBarLayout)!!
    @JvmField val container = root.findViewById<View>(R.id.contentContainer)!!
    val saveButton = root.findViewById<MaterialButton>(R.id.saveButton)!!
    val cancelButton = root.findViewById<MaterialButton>(R.id.cancelButton)!!
    var lifecycleOwner: LifecycleOwner? = null

    private val fields = listOf(
        R.id.edittext_billing_name to EditProfileViewModel::name,
        R.id.edittext_billing_vat to EditProfileViewModel::vatNumber,
        R.id.edittext_billing_street to EditProfileViewModel::streetName,
        R.id.edittext_billing_number to EditProfileViewModel::houseNumber,
        R.id.edittext_billing_box to EditProfileViewModel::boxNumber,
        R.id.edittext_billing_postalcode to EditProfileViewModel::postalCode,
        R.id.edittext_billing_locality to EditProfileViewModel::locality,
        R.id.edittext_billing_country to EditProfileViewModel::country,
        R.id.edittext_billing_phone to EditProfileViewModel::landlineNumber,
        R.id.edittext_billing_mobile to EditProfileViewModel::mobileNumber,
    )

    var viewModel: EditProfileViewModel? = null
        set(value) {
            field = value
            value ?: return
            fields.forEach { (id, property) -> bind(edit(id), property.get(value)) }
            saveButton.setOnClickListener { save(value) }
            cancelButton.setOnClickListener { androidx.navigation.Navigation.findNavController(it).navigateUp() }
        }

    private fun edit(id: Int) = root.findViewById<EditText>(id)!!

    private fun bind(edit: EditText, observable: ObservableValue2<String>) {
        edit.setText(observable.value)
        observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (edit.text.toString() != (observable.value ?: "")) edit.setText(observable.value)
            }
        })
        edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString()
                if (text != observable.value) observable.setValue(text)
            }
        })
    }

    private fun required(id: Int): Boolean {
        val edit = edit(id)
        val valid = edit.text.toString().isNotBlank()
        edit.error = if (valid) null else root.context.getString(R.string.billing_field_required)
        return valid
    }

    /** A typed phone number must look like one; an empty field is fine. */
    private fun phone(id: Int): Boolean {
        val edit = edit(id)
        val number = edit.text.toString().trim()
        val valid = number.isEmpty() || (Patterns.PHONE.matcher(number).matches() && number.count { it.isDigit() } >= 6)
        edit.error = if (valid) null else root.context.getString(R.string.account_invalid_phone)
        return valid
    }

    private fun save(viewModel: EditProfileViewModel) {
        val checks = listOf(
            required(R.id.edittext_billing_street), required(R.id.edittext_billing_number),
            required(R.id.edittext_billing_postalcode), required(R.id.edittext_billing_locality),
            phone(R.id.edittext_billing_phone), phone(R.id.edittext_billing_mobile),
        )
        if (checks.any { !it }) return
        val country = viewModel.country.value
        // Only Belgian customers send a VAT number and invoicing.
        val belgian = country == "BE"
        val provided = Provided(country, viewModel.postalCode.value, viewModel.locality.value, null,
            ResourceStrings.joinStreet(viewModel.streetName.value, viewModel.houseNumber.value, viewModel.boxNumber.value))
        fun phoneOf(number: String?, type: String, hours: String?) =
            number?.trim()?.takeIf { it.isNotEmpty() }?.let { PhoneNumbers(it, type, hours, null) }
        viewModel.saveEvent.value = UserCustomer(
            id = viewModel.customerId.value,
            isFinancialProfileImmutable = viewModel.hasPayment.value,
            vatNumber = if (belgian) viewModel.vatNumber.value?.takeIf { it.isNotEmpty() } else null,
            hasInvoicingEnabled = belgian && viewModel.invoicingEnabled.value == true,
            name = (viewModel.name.value ?: viewModel.defaultName)?.takeIf { it.isNotEmpty() },
            location = UserLocation(null, null, NewUserAddress(provided), null),
            contactDetails = ContactDetails(
                phoneOf(viewModel.mobileNumber.value, "MOBILE", viewModel.mobileHours.value),
                phoneOf(viewModel.landlineNumber.value, "LANDLINE", viewModel.landlineHours.value)),
        )
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            EditProfileBindingBase(inflater.inflate(R.layout.fragment_editbillingaddress, parent, attach))
    }
}
