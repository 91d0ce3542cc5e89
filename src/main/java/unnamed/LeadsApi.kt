/*
 * Declares Retrofit POST calls to the relative path "leads". Each call sends its argument as the
 * request body through the Retrofit converter and exposes the reply as a LiveData of
 * ApiResponse<LeadResponse>.
 */
package unnamed

import androidx.lifecycle.LiveData
import api.ApiResponse
import com.zenrinia.library.model.LeadResponse
import com.zenrinia.library.model.RequestInfo
import retrofit2.http.Body
import retrofit2.http.POST

/** The leads service: a request for information about a classified, sent to its agency. */
interface LeadsApi {

    @POST("leads")
    fun sendLead(@Body requestInfo: RequestInfo): LiveData<ApiResponse<LeadResponse>>

    /** An agency lead (the customer page's contact form): the customer id instead of a classified. */
    @POST("leads")
    fun submitLead(@Body customerInfo: com.zenrinia.library.model.dto.CustomerInfoDto): LiveData<ApiResponse<LeadResponse>>
}
