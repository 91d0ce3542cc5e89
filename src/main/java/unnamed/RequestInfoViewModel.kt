package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.zenrinia.feature.classified.data.model.Customer
import com.zenrinia.library.model.LeadResponse
import com.zenrinia.library.model.RequestCustomerInfo
import java.util.Locale

/**
 * The agency contact form's customer and lead: setting [customerId] loads the
 * customer (CustomerListMapper); [didSend] asks the form to send, and [sendLead] sends the form's details to it.
 */
class RequestInfoViewModel(
    private val customerRepository: CustomerRepository,
    private val contactRepository: ContactRepository
) : ViewModel() {

    val customerId = MutableLiveData<Int>()

    val customerResult: LiveData<Resource<Customer>> = customerId.switchMap {
        @Suppress("UNCHECKED_CAST")
        CustomerListMapper(customerRepository).transform(it) as LiveData<Resource<Customer>>
    }

    /** One event per tap on the submit button. */
    val sendRequests = MutableLiveData<Event<Unit>>()

    fun didSend() {
        sendRequests.value = Event(Unit)
    }

    /** The details as an agency lead (CustomerInfoDto with the customer id) to the leads service. */
    fun sendLead(info: RequestCustomerInfo): LiveData<Resource<LeadResponse>> {
        val dto = info.toCustomerInfoDto()
        dto.language = Locale.getDefault().language
        dto.customerId = customerId.value?.takeIf { it != -1 }?.toString()
        return contactRepository.sendLead(dto)
    }
}
