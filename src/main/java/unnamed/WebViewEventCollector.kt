/*
 * Applies each collected NavigationEvent to the WebView: URL loads with extra headers, HTML loads
 * with base and history URLs, and POST requests. Ignored events do nothing.
 */
package unnamed

import android.webkit.WebView

class WebViewEventCollector(private val view: WebView) : FlowCollector<NavigationEvent> {
    override suspend fun emit(value: NavigationEvent) {
        when (value) {
            is NavigationEvent.LoadUrl -> value.let {
                view.loadUrl(it.url, it.additionalHttpHeaders)
            }

            is NavigationEvent.LoadData -> {
                view.loadDataWithBaseURL(
                    value.baseUrl, value.html, value.mimeType, value.encoding, value.historyUrl
                )
            }

            is NavigationEvent.PostUrl -> {
                // postData is sent as the request body of the POST.
                view.postUrl(value.url, value.postData)
            }

            is NavigationEvent.Ignored -> {
            }
        }
    }
}
