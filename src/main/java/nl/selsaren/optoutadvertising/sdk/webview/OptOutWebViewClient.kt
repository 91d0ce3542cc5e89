/*
 * Connects WebView page events to host callbacks and serves bundled app assets. The URL of each
 * page start goes to doOnPageLoad and each page finish to doOnPageFinish. Every navigation attempt
 * goes to onContentClicked instead of loading in the view. Resource requests are answered from the
 * assets folder whenever the asset loader matches them.
 */
package nl.selsaren.optoutadvertising.sdk.webview

import android.content.Context
import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.webkit.WebViewAssetLoader

class OptOutWebViewClient(
    context: Context,
    private val doOnPageFinish: (String) -> Unit,
    private val onContentClicked: (String) -> Unit,
    private val doOnPageLoad: (String) -> Unit
) : WebViewClient() {
    /**
     * Maps request paths that begin with /assets/ to files in the app's assets folder, read
     * through the given context.
     */
    private val assetLoader = WebViewAssetLoader.Builder()
        .addPathHandler("/assets/", WebViewAssetLoader.AssetsPathHandler(context))
        .build()

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        doOnPageFinish(url)
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        doOnPageLoad(url)
    }

    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest
    ): WebResourceResponse? {
        val url = request.url
        // Gives null for URLs the loader does not match, and the WebView then fetches those
        // itself.
        val response = assetLoader.shouldInterceptRequest(url)
        // Serve JavaScript assets with a JavaScript mime type
        if (request.url.toString().contains("js") && response != null) {
            response.mimeType = "text/javascript"
        }

        return response
    }

    /**
     * Returning true stops the WebView's own navigation, so the host handles every link through
     * onContentClicked.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        onContentClicked(request.url.toString())
        return true
    }

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        onContentClicked(url)
        return true
    }
}
