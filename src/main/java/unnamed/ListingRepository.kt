/*
 * Sends a lead request through LeadsApi inside networkResource, so the caller gets a LiveData of
 * Resource rather than the raw ApiResponse.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.zenrinia.library.model.LeadResponse
import com.zenrinia.library.model.RequestInfo
import resource.networkResource

/** The classified data the detail screens send: leads go to the leads service. */
class ListingRepository(private val leadsApi: LeadsApi) {

    fun sendLead(requestInfo: RequestInfo): LiveData<Resource<LeadResponse>> {
        return networkResource { leadsApi.sendLead(requestInfo) }
    }
}
