// Stand-in for the bot-protection SDK's entry point (co.ixbenia.sdk), which no registry here serves:
// only the back-button behaviours that CaptchaActivity reads.
package co.ixbenia.sdk

object IxbeNiaSDK {
    /** What the back button does on the captcha page once its own history is unwound. */
    enum class BackBehaviour { GO_BACK, GO_BACKGROUND }
}
