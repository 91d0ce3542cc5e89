/*
 * A chrome client that answers a WebView's file chooser request by keeping the page's result
 * callback and running the supplied launcher. Returning true tells the WebView the request is
 * being handled.
 */
package unnamed

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

class FileChooserClient(private val launchChooser: () -> Unit) : BaseChromeClient() {
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean {
        this.filePathCallback = filePathCallback
        launchChooser()
        return true
    }

    companion object {
        const val requestCode = 0
    }
}
