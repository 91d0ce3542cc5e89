/*
 * Validates an email, then requests a password reset, showing each stage in the holder's state.
 * Invalid input gives Idle with a field error, and the request shows Loading. Success gives
 * ShowDialog; failure gives Idle with a snackbar message.
 */
package unnamed

import com.zenrinia.immoweb.R
import kotlinx.coroutines.flow.update

class SetUserEmailLambda(
    private val email: String,
    private val viewModel: ScopedStateHolder
) {
    suspend operator fun invoke() {
        // Empty input is checked first, so it gets its own message rather than the invalid-format
        // one.
        val validationFailed = when {
            email.isEmpty() -> R.string.this_field_cannot_be_empty
            !PriceFormatter.isValidEmail(email) -> R.string.email_not_valid
            else -> null
        }
        if (validationFailed != null) {
            viewModel.state.update { it.copy(step = DialogState.Idle, emailError = validationFailed) }
            return
        }

        viewModel.state.update { it.copy(step = DialogState.Loading, emailError = null) }
        // Suspends until the reset request in the holder's scope yields a result.
        val result = awaitResult { viewModel.scope.requestPasswordReset(email, viewModel.key) }
        when (result.status == LoadStatus.SUCCESS) {
            true -> viewModel.state.update { it.copy(step = DialogState.ShowDialog) }
            false -> viewModel.state.update {
                it.copy(
                    step = DialogState.Idle,
                    snackbarMessage = result.error?.messageRes ?: R.string.error_occured
                )
            }
        }
    }
}
