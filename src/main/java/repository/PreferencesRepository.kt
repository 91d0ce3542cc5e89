/*
 * Persists the session token through SharedPreferencesHelper. The class holds no state of its own,
 * so any instance does the same work.
 */
package repository

import com.zenrinia.library.common.SharedPreferencesHelper
import com.zenrinia.library.model.JwtToken

/** Keeps the session of the signed-in user in the app's preferences. */
class PreferencesRepository {

    /** The token is stored where AuthInterceptor reads it, so later calls are signed. */
    fun saveToken(token: JwtToken?) {
        SharedPreferencesHelper.saveTokenFrom(token)
    }
}
