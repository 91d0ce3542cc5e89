/*
 * Collects login-state flags and adds or removes the logged_in tag in the user_status group for
 * each emitted value.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

suspend fun Flow<Boolean>.airshipUserPropertiesTracking(
) = collect { isLoggedIn ->
    if (isLoggedIn) {
        AirshipTagManager.addTags("user_status", "logged_in")
    } else {
        AirshipTagManager.removeTags("user_status", "logged_in")
    }
}
