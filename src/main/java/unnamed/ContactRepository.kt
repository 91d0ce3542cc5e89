package unnamed

import androidx.lifecycle.LiveData
import com.zenrinia.library.model.LeadResponse
import com.zenrinia.library.model.dto.CustomerInfoDto
import resource.networkResource

/** Sends agency leads (the contact form of a customer page) to the leads service. */
class ContactRepository(private val contactService: LeadsApi) {

    fun sendLead(customerInfo: CustomerInfoDto): LiveData<Resource<LeadResponse>> {
        return networkResource { contactService.submitLead(customerInfo) }
    }
}
