package unnamed

import androidx.lifecycle.LiveData
import api.ApiResponse
import com.zenrinia.library.model.LeadResponse
import com.zenrinia.library.model.RequestInfo
import resource.NetworkBoundResource

/** The classified data the detail screens send: leads go to the leads service. */
class ListingRepository(private val leadsApi: LeadsApi) {

    fun sendLead(requestInfo: RequestInfo): LiveData<Resource<LeadResponse>> {
        return object : NetworkBoundResource<LeadResponse, LeadResponse>() {
            override fun saveCallResult(item: LeadResponse?) {
            }

            override fun transformLiveData(liveData: LiveData<LeadResponse>): LiveData<LeadResponse> {
                return liveData
            }

            override fun createCall(): LiveData<ApiResponse<LeadResponse>> {
                return leadsApi.sendLead(requestInfo)
            }
        }.asLiveData()
    }
}
