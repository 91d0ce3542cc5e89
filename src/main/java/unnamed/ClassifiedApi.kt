package unnamed

import androidx.lifecycle.LiveData
import api.ApiResponse
import com.zenrinia.library.model.ClassifiedSummary
import retrofit2.http.GET as HttpGet
import retrofit2.http.Headers as HttpHeaders
import retrofit2.http.Path as PathParam

interface ClassifiedApi {
    /**
     * Every summary request carries this client-source header.
     */
    @HttpHeaders("x-client-source: android")
    @HttpGet("/classifieds/1/summary/{id}")
    fun getClassifiedSummary(
        @PathParam("id") postId: Int
    ): LiveData<ApiResponse<ClassifiedSummary>>
}
