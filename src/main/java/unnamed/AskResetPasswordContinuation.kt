/*
 * Requests a password reset for the view model's current email and mirrors the outcome in its
 * login UI state. It first swaps the state to loading, then waits for the first result of the
 * repository flow. On success it moves to the reset-password state; otherwise it goes back to idle
 * with a password error.
 */
package unnamed

import com.zenrinia.immoweb.R

suspend fun askResetPassword(viewModel: LoginViewModel) {
    // Without a current email the function returns at once and the state stays unchanged.
    val email = viewModel.currentEmail ?: return
    val state = viewModel.mutableState
    // The compare-and-set loop retries until no concurrent update slipped in between reading and
    // writing the state.
    do {
        val value = state.value
    } while (!state.compareAndSet(value, LoginUiState.copyWith(value, LoginLoadState.Loading, null, null, null, 30)))

    val result = FlowTerminals.awaitFirst(
        viewModel.resetPasswordUseCase.repository.resetPassword(
            ResetPasswordUseCase.ResetRequest(email, viewModel.source)
        )
    )

    if (result.isSuccess()) {
        val newState = LoginUiState.copyWith(viewModel.uiState.value, LoginLoadState.ResetPassword, null, null, null, 30)
        viewModel.mutableState.updateState(null, newState)
    } else {
        val errorState = viewModel.mutableState
        do {
            val value = errorState.value
            // When the error carries no message resource, or there is no error at all, the generic
            // something_went_wrong text is shown.
            val messageRes: Int = result.error?.messageRes ?: R.string.something_went_wrong
        } while (
            !errorState.compareAndSet(
                value,
                LoginUiState.copyWith(value, LoginLoadState.Idle, PasswordError(messageRes), null, null, 26)
            )
        )
    }
}
