/*
 * Forwards the text of ERROR-level WebView console messages to the doOnError callback and drops
 * all other levels.
 */
package nl.selsaren.optoutadvertising.sdk.webview

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient

class OptOutWebChromeClient(private val doOnError: (String) -> Unit): WebChromeClient() {

    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        consoleMessage?.let {
            if (it.messageLevel() == ConsoleMessage.MessageLevel.ERROR) {
                val msg = it.message()
                doOnError(msg)
            }
        }
        // Returning true marks every console message as handled, whether or not it was an error.
        return true
    }
}
