package unnamed

import androidx.lifecycle.LiveData
import api.ApiResponse
import com.zenrinia.feature.classified.data.model.Classified
import com.zenrinia.library.model.ClassifiedSummary
import com.zenrinia.library.model.Infringement
import com.zenrinia.library.model.InsuranceDraft
import com.zenrinia.library.model.InsuranceQuote
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Headers
import retrofit2.http.Path

interface ClassifiedApi {
    /**
     * Every summary request carries this client-source header.
     */
    @Headers("x-client-source: android")
    @GET("/classifieds/1/summary/{id}")
    fun getClassifiedSummary(
        @Path("id") postId: Int
    ): LiveData<ApiResponse<ClassifiedSummary>>

    /**
     * One page of the classifieds that match a search query. The parameters are the query's
     * criteria (see SearchState's toSearchParams); `range` is the inclusive "first-last" index
     * range of the page.
     */
    /**
     * The full classified with this id, for a detail page that only knows the id.
     */
    @Headers("x-client-source: android")
    @GET("/classifieds/{id}")
    fun getClassified(
        @Path("id") id: Int
    ): Call<Classified>

    @Headers("x-client-source: android")
    @GET("/classifieds")
    fun search(
        @QueryMap params: Map<String, String>
    ): Call<List<Classified>>

    /**
     * Reports a mistake or an infringement on a classified (the report names it). The path is a
     * guess: no endpoint for it is in the code.
     */
    @Headers("x-client-source: android")
    @POST("/infringements")
    fun reportInfringement(
        @Body infringement: Infringement
    ): LiveData<ApiResponse<Void>>

    /** Stores an insurance draft for the detail page's quote link. The path is a guess. */
    @Headers("x-client-source: android")
    @POST("/insurance/drafts")
    fun saveInsuranceDraft(@Body draft: InsuranceDraft): LiveData<ApiResponse<InsuranceDraft>>

    /** The insurance quote for a property type and an amount in cents. The path is a guess. */
    @Headers("x-client-source: android")
    @GET("/insurance/quotes")
    fun getInsuranceQuote(
        @Query("propertyType") type: String,
        @Query("amount") amount: Double,
        @Query("label") label: String?
    ): LiveData<ApiResponse<InsuranceQuote>>
}
