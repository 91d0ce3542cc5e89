package unnamed

import androidx.lifecycle.LiveData
import api.ApiResponse
import com.zenrinia.library.model.LeadResponse
import com.zenrinia.library.model.dto.CustomerInfoDto
import resource.NetworkBoundResource

/**
 * Request that submits the given customer info as a lead through the service.
 */
class LeadSubmission(
    private val service: ContactRepository,
    private val customerInfo: CustomerInfoDto
) : NetworkBoundResource<LeadResponse, LeadResponse>() {

    override fun createCall(): LiveData<ApiResponse<LeadResponse>> {
        return service.request.submitLead(customerInfo)
    }

    override fun transformLiveData(fm: LiveData<LeadResponse>): LiveData<LeadResponse> {
        // This method returns the LiveData as is without any transformation.
        return fm
    }

    /**
     * Left empty on purpose, so a successful submission triggers no follow-up work.
     */
    override fun saveCallResult(data: LeadResponse?) {
        // The response is not used.
    }
}
