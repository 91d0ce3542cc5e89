/*
 * Declares a Retrofit interface for the customer management endpoints: list, create, update and
 * delete customers. Every call sends the same versioned Accept header and returns LiveData of
 * ApiResponse, so callers get results by observing.
 */
package unnamed

import androidx.lifecycle.LiveData
import api.ApiResponse
import com.zenrinia.library.model.UserCustomer
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface CustomerApi {

    @GET("management/1/customers")
    @Headers("Accept: application/vnd.be.immoweb.customer.1+json")
    fun getCustomers(): LiveData<ApiResponse<List<UserCustomer>>>

    @POST("management/1/customers")
    @Headers("Accept: application/vnd.be.immoweb.customer.1+json")
    fun addCustomer(@Body user: UserCustomer): LiveData<ApiResponse<Void>>

    /**
     * The id in the path selects the customer, the body carries its new values, and the response
     * has no body.
     */
    @PUT("management/1/customers/{id}")
    @Headers("Accept: application/vnd.be.immoweb.customer.1+json")
    fun updateCustomer(@Path("id") id: String, @Body customer: UserCustomer): LiveData<ApiResponse<Void>>

    @DELETE("management/1/customers/{id}")
    @Headers("Accept: application/vnd.be.immoweb.customer.1+json")
    fun deleteCustomer(@Path("id") id: String): LiveData<ApiResponse<Void>>
}
