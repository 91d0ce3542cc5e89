/*
 * Retrofit interface for the user service's session endpoints. create() reuses one process-wide
 * NetworkComponent, which is made on first use under NetworkHolder.lock. It adds a
 * RequestInterceptor to a copy of that component's HTTP client, uses Gson for bodies, and adds
 * ResponseCallAdapterFactory, the only call adapter here that can turn login's LiveData return
 * type into a call. Renewal returns a plain Call that the caller must execute or enqueue itself.
 */
package unnamed

import androidx.lifecycle.LiveData
import api.ApiResponse
import com.zenrinia.library.data.apis.LoginInfo
import com.zenrinia.library.data.apis.RenewInfo
import com.zenrinia.library.network.ApiClients
import com.zenrinia.library.network.ApiSettings
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST
import com.zenrinia.library.model.JwtToken

/** The session calls of the user API: log in with a password, or renew a session from a JWT. */
interface AuthApi {

    @POST("users/sessions")
    fun login(@Body loginInfo: LoginInfo): LiveData<ApiResponse<JwtToken>>

    @POST("users/sessions/renewals")
    fun renewSession(@Body renewInfo: RenewInfo): Call<JwtToken>

    companion object {
        /** Built on the shared client, at the user API's host (or the configured base URL). */
        fun create(): AuthApi {
            // The null check and the creation share one synchronized block, so concurrent first
            // calls end up with a single component rather than each building its own.
            val component = synchronized(NetworkHolder.lock) {
                NetworkHolder.component ?: NetworkComponent().also { NetworkHolder.component = it }
            }
            // newBuilder copies the shared client's settings and pool, so the interceptor is added
            // only for this API and the shared client is left unchanged.
            val client = component.httpClient().newBuilder().addInterceptor(RequestInterceptor()).build()
            return Retrofit.Builder()
                .baseUrl(ApiSettings.baseUrl(ApiClients.USERS_URL))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(ResponseCallAdapterFactory())
                .build()
                .create(AuthApi::class.java)
        }
    }
}
