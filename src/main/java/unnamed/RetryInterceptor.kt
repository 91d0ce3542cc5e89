/*
 * Retries a refused authenticated call once, with a renewed session token. The lock makes
 * concurrent 401s renew one at a time, and a thread-local flag stops the renewal's own request
 * from being intercepted into a second renewal.
 */
package unnamed

import com.zenrinia.library.common.SharedPreferencesHelper
import com.zenrinia.library.data.apis.RenewInfo
import okhttp3.Interceptor
import okhttp3.Response
import com.zenrinia.library.model.JwtToken

/**
 * Renews an expired session: when a call that carried the stored JWT is refused (401), the stored
 * refresh token is traded for a new session through AuthApi.renewSession, the new tokens are
 * stored, and the call is sent once more with the new JWT. Without a refresh token, or when the
 * renewal is refused, the first answer is returned as it came.
 */
class RetryInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        // A 401 met while this thread is already renewing is returned untouched.
        if (response.code != 401 || renewing.get() == true) return response
        // A call without an Authorization header is never retried.
        val sent = request.header("Authorization")?.removePrefix("Bearer ")?.trim() ?: return response
        val renewed = synchronized(lock) {
            // These returns leave the inline synchronized block and intercept at once, releasing
            // the lock.
            val stored = storedToken() ?: return response
            // Example: two calls sent token A and both got 401; the first renews to B, so the
            // second finds B stored and retries with it without renewing.
            if (stored.token != null && stored.token != sent) {
                // Another call renewed the session meanwhile: its token is used as it is.
                stored.token
            } else {
                val refreshToken = stored.refreshToken
                if (refreshToken.isNullOrEmpty()) return response
                renew(refreshToken) ?: return response
            }
        }
        // The first answer must be closed before proceed is called again on the chain.
        response.close()
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer $renewed").build())
    }

    /** The new JWT, stored with its refresh token; null when the renewal is refused or fails. */
    private fun renew(refreshToken: String): String? {
        renewing.set(true)
        try {
            val answer = AuthApi.create().renewSession(RenewInfo(refreshToken)).execute()
            val session = answer.body()
            // An error answer or a session without a token counts as refused, and so does an
            // IOException; other exceptions propagate after the flag is cleared.
            if (!answer.isSuccessful || session?.token == null) return null
            SharedPreferencesHelper.saveTokenFrom(session)
            return session.token
        } catch (e: java.io.IOException) {
            return null
        } finally {
            renewing.set(false)
        }
    }

    /**
     * A store that throws UninitializedPropertyAccessException is read as having no token, so the
     * first answer is returned.
     */
    private fun storedToken(): JwtToken? = try {
        SharedPreferencesHelper.getNewToken()?.jwtToken
    } catch (e: UninitializedPropertyAccessException) {
        null
    }

    private companion object {
        val lock = Any()
        // The renewal goes out on the same client: its own refusal must not start another renewal.
        val renewing = ThreadLocal<Boolean>()
    }
}
