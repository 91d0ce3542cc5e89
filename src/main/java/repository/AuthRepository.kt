/*
 * Wraps the login call in a NetworkBoundResource. Callers observe LOADING, then either SUCCESS
 * with the token or ERROR with the HTTP code.
 */
package repository

import androidx.lifecycle.LiveData
import api.ApiResponse
import com.zenrinia.library.data.apis.LoginInfo
import com.zenrinia.library.model.JwtToken
import resource.NetworkBoundResource
import unnamed.AuthApi
import unnamed.Resource

/** Opens a session on the user API with a username (the email) and a password. */
class AuthRepository(private val authApi: AuthApi) {

    fun login(email: String, password: String): LiveData<Resource<JwtToken>> {
        return object : NetworkBoundResource<JwtToken, JwtToken>() {
            /**
             * Nothing is stored here, so the token reaches observers exactly as the API returned
             * it.
             */
            override fun saveCallResult(item: JwtToken?) {
            }

            override fun transformLiveData(liveData: LiveData<JwtToken>): LiveData<JwtToken> {
                // Passes the token through unchanged, so the success value is the token itself.
                return liveData
            }

            override fun createCall(): LiveData<ApiResponse<JwtToken>> {
                return authApi.login(LoginInfo(email, password))
            }
        }.asLiveData()
    }
}
