/*
 * Runs on every request and reads the token from preferences each time, so a newly saved or
 * renewed token applies to the next request.
 */
package unnamed

import com.zenrinia.library.common.SharedPreferencesHelper
import okhttp3.Interceptor
import okhttp3.Response

/** Sends the stored JWT of the signed-in user as a bearer token; requests go out bare without one. */
class AuthInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // A request made before the preferences helper's property is set goes out without a header
        // instead of failing.
        val token = try {
            SharedPreferencesHelper.getNewToken()?.jwtToken?.token
        } catch (e: UninitializedPropertyAccessException) {
            null
        }
        val request = chain.request()
        // An Authorization header the caller already set wins. An empty token counts as none.
        if (token.isNullOrEmpty() || request.header("Authorization") != null) return chain.proceed(request)
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer $token").build())
    }
}
