/*
 * Holds login UI state in a state flow that starts idle with every other field empty or false, and
 * runs login actions through a handler on the main dispatcher.
 */
package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import com.zenrinia.library.repository.UserRepository
import android.content.res.Resources
import repository.AuthRepository

class LoginViewModel
constructor(
    val userRepository: UserRepository,
    val authTracker: AuthRepository,
    val stringProvider: Resources,
    val loginNavigator: InputEventListener?,
    val route: String?
) : ViewModel() {
    val uiState: MutableStateFlow<LoginState> =
        MutableStateFlow(
            LoginState(
                LoginLoadState.Idle,
                false,
                null,
                null,
                null
            )
        )
    // This is the same flow object as uiState, not a copy, so an update through either one shows
    // in both.
    val publicState: MutableStateFlow<LoginState> = uiState

    var currentEmail: String? = null

    suspend fun dispatchAction(action: LoginAction, fromAuthSheet: Boolean) {
        // A caller on IO is moved to Main before the handler runs, and the call suspends until the
        // handler finishes.
        withContext(Dispatchers.Main) {
            handleLoginAction(action, fromAuthSheet)
        }
    }
}
