/*
 * Runs a Google sign-in for the login view model: it notifies the navigator, switches the UI state
 * to loading, stores the email, sends the tokens with the device language in upper case, then
 * dispatches the result.
 */
package unnamed

import kotlinx.coroutines.flow.update

suspend inline fun LoginViewModel.googleSignIn(
    email: String,
    idToken: String,
    accessToken: String,
    signInMethod: String
) {
    loginNavigator.onSignInStarted()
    uiState.update { it.copy(step = LoginLoadState.Loading) }
    currentEmail = email

    val result = s43.a(
        authTracker.source.signInWithGoogle(
            IdToken(
                idToken = idToken,
                locale = DeviceUtils.getPreferredLanguage(AppApplication.instance.getAppContext()).uppercase(),
                signInMethod = signInMethod,
                nonce = accessToken
            )
        )
    )
    dispatchAction(result, isLogging = true)
}
