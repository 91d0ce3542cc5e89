// Stand-in for the bot-protection SDK's response handler (co.ixbenia.sdk), which no registry here serves:
// only the "captcha shown" flag that CaptchaActivity clears when it leaves.
package co.ixbenia.sdk

object ResponseHandler {
    /** Set by the SDK while a captcha is shown. */
    @Volatile
    @JvmStatic
    var handlingResponseInProgress = false

    @JvmStatic
    fun resetHandlingResponseInProgress() {
        handlingResponseInProgress = false
    }
}
