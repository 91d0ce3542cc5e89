/*
 * Pulls the logged-in user out of a session login state, with FavoriteIds aliased as UserSession.
 */
package unnamed

import com.zenrinia.library.model.NewUser
import unnamed.FavoriteIds as UserSession

internal object NewUserExtractor {
    fun extractNewUser(loginState: UserSession.LoginState): NewUser? {
        // The safe cast gives null for every state other than LoggedIn.
        return (loginState as? UserSession.LoginState.LoggedIn)?.user
    }
}
