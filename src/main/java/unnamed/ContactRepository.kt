package unnamed

import androidx.lifecycle.LiveData
import api.ApiResponse
import com.zenrinia.library.model.LeadResponse
import com.zenrinia.library.model.dto.CustomerInfoDto
import resource.NetworkBoundResource

/** Sends agency leads (the contact form of a customer page) to the leads service. */
class ContactRepository(private val contactService: LeadsApi) {

    fun sendLead(customerInfo: CustomerInfoDto): LiveData<Resource<LeadResponse>> {
        return object : NetworkBoundResource<LeadResponse, LeadResponse>() {
            override fun saveCallResult(item: LeadResponse?) {
            }

            override fun transformLiveData(liveData: LiveData<LeadResponse>): LiveData<LeadResponse> {
                return liveData
            }

            override fun createCall(): LiveData<ApiResponse<LeadResponse>> {
                return contactService.submitLead(customerInfo)
            }
        }.asLiveData()
    }
}
