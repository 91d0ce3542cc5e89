/*
 * sendLead wraps each call in a new LeadSubmission over this repository and returns its LiveData,
 * so every call starts its own submission.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.zenrinia.library.model.LeadResponse
import com.zenrinia.library.model.dto.CustomerInfoDto

/** Sends agency leads (the contact form of a customer page) to the leads service [request]. */
class ContactRepository(val request: LeadsApi) {

    fun sendLead(customerInfo: CustomerInfoDto): LiveData<Resource<LeadResponse>> {
        return LeadSubmission(this, customerInfo).asLiveData()
    }
}
