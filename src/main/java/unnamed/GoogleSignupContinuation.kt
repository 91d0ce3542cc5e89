package unnamed

/**
 * Runs a Google signup: stores the token, sends the signup request and hands
 * the response to [SignupViewModel.handleSignUpResponse].
 */
private suspend fun SignupViewModel.continueGoogleRegister(
    userToken: String,
    username: String,
    email: String,
    password: String,
) {
    progress.show()
    // The token is stored before the request, so it is set even if the signup call fails.
    googleToken = userToken
    val signInResult =
        awaitResult(
            repository.api.signUp(
                IdToken(username, null, email, password, 30),
            ),
        )
    // The cast throws if awaitResult yields anything other than a SignUpResult.
    handleSignUpResponse(signInResult as SignUpResult)
}
