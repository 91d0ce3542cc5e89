package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.zenrinia.library.repository.UserRepository

/**
 * The state starts Idle with both other fields null. readableState is the same flow object as
 * state.
 */
class ScopedStateHolder(
    val scope: UserRepository,
    val key: String
) : ViewModel() {
    val state = MutableStateFlow(ForgotPasswordState(DialogState.Idle, null, null))
    val readableState: MutableStateFlow<ForgotPasswordState> = state

    /** The address typed on the forgot-password screen. */
    private var userEmail: String = ""

    fun setUserEmail(email: String) {
        userEmail = email
    }

    /** Asks the backend for a reset link to the typed address (SetUserEmailLambda). */
    fun submit() {
        viewModelScope.launch { SetUserEmailLambda(userEmail, this@ScopedStateHolder)() }
    }

    fun resetSnackbarMessage() = state.update { it.copy(snackbarMessage = null) }
}
