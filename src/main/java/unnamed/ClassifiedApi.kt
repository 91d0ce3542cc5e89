package unnamed

import com.zenrinia.library.model.ClassifiedSummary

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
