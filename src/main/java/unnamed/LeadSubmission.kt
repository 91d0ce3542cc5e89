package unnamed

import com.zenrinia.library.model.LeadResponse
import com.zenrinia.library.model.dto.CustomerInfoDto

/**
 * Request that submits the given customer info as a lead through the service.
 */
class LeadSubmission(
    private val service: RevokeAccessCall,
    private val customerInfo: CustomerInfoDto
) : BaseRequest<LeadResponse>() {

    override fun createCall(): LiveDataHolder<ApiResponse2<LeadResponse>> {
        // The cast fails at runtime unless service.request is a LeadService.
        return (service.request as LeadService).submitLead(customerInfo)
    }

    override fun transform(fm: LiveDataHolder<LeadResponse>): LiveDataHolder<LeadResponse> {
        // This method returns the LiveDataHolder as is without any transformation.
        return fm
    }

    /**
     * Left empty on purpose, so a successful submission triggers no follow-up work.
     */
    override fun handleResponse(data: LeadResponse) {
        // The response is not used.
    }
}
