package unnamed

import androidx.lifecycle.LiveData
import api.ApiResponse
import com.zenrinia.feature.classified.data.model.Customer
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

/**
 * The customer (agency) service the customer page reads its agency from: one customer by its id,
 * with its public info, contact details, location, opening hours and group.
 */
interface CustomerService {
    @Headers("x-client-source: android")
    @GET("/customers/{id}")
    fun fetchCustomer(@Path("id") customerId: Int?): LiveData<ApiResponse<Customer>>

    /** A customer group (agency network): its head agencies and member agencies. */
    @Headers("x-client-source: android")
    @GET("/groups/{id}")
    fun fetchCustomerGroup(@Path("id") groupId: String): Call<com.zenrinia.library.model.internal.CustomerGroup>
}
