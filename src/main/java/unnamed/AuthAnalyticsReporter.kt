/*
 * Turns account screen callbacks and auth callbacks into analytics calls on the ScreenTracker,
 * each tagged with the category "account". Screens go to logScreen under fixed names. Successes
 * and errors go to logEvent, with a provider of google or regular where a flag is given, and with
 * the numeric code as text for errors.
 */
package unnamed

class AuthAnalyticsReporter constructor(val logger: ScreenTracker) :
    InputEventListener {
    private fun logAuth(eventName: String, isGoogle: Boolean) {
        val mapBuilder = TokenMap()
        mapBuilder.put(logger.analytics.params.category, "account")
        mapBuilder.put(
            logger.analytics.params.provider,
            if (isGoogle) "google" else "regular"
        )
        logger.logEvent(eventName, mapBuilder.build())
    }

    override fun onLoginScreenShown() {
        val mapBuilder = TokenMap()
        mapBuilder.put(logger.analytics.params.category, "account")
        logger.logScreen("account_login", mapBuilder.build())
    }

    override fun onSignUpScreenShown() {
        val mapBuilder = TokenMap()
        mapBuilder.put(logger.analytics.params.category, "account")
        logger.logScreen("account_sign_up", mapBuilder.build())
    }

    override fun onPasswordForgottenShown() {
        val mapBuilder = TokenMap()
        mapBuilder.put(logger.analytics.params.category, "account")
        logger.logScreen("account_password_forgotten", mapBuilder.build())
    }

    /**
     * The entered value is not logged. A Google login is named "auth" and a regular one "login",
     * so onLogin(x, true) logs "auth" with provider google.
     */
    override fun onLogin(value: String, isGoogle: Boolean) {
        logAuth(if (isGoogle) "auth" else "login", isGoogle = isGoogle)
    }

    override fun onLoginError(code: Int, isGoogle: Boolean) {
        val mapBuilder = TokenMap()
        mapBuilder.put(logger.analytics.params.category, "account")
        mapBuilder.put(logger.analytics.params.provider, if (isGoogle) "google" else "regular")
        mapBuilder.put(logger.analytics.params.code, code.toString())
        logger.logEvent(if (isGoogle) "auth_error" else "login_error", mapBuilder.build())
    }

    override fun onSignUp(value: String) {
        logAuth("sign_up", isGoogle = false)
    }

    /**
     * Unlike onLoginError, this attaches no provider, because sign-up carries no Google flag.
     */
    override fun onSignUpError(code: Int) {
        val mapBuilder = TokenMap()
        mapBuilder.put(logger.analytics.params.category, "account")
        mapBuilder.put(logger.analytics.params.code, code.toString())
        logger.logEvent("sign_up_error", mapBuilder.build())
    }

    override fun onAccountAction() {
    }

    /**
     * This is always tagged with the google provider.
     */
    override fun onAuthInitiated() {
        logAuth("auth_initiated", isGoogle = true)
    }
}
