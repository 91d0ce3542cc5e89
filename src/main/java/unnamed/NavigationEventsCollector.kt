/*
 * Forwards each navigation event from a WebViewNavigator to the matching WebView call, such as
 * back, forward, reload, stop, load HTML, load URL or post.
 */
package unnamed

import com.google.accompanist.web.WebViewNavigator
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the [navigator]'s navigation events and applies them to the WebView.
 */
private class NavigationEventsCollector(
  private val navigator: WebViewNavigator,
  private val webView: android.webkit.WebView,
) {

  /**
   * Declared to return Nothing, so it can end only by throwing, for example when its coroutine is
   * cancelled.
   */
  suspend fun collectNavigationEvents(): Nothing {
    navigator.navigationEvents.collect(NavigationEventEmitter(webView))
  }

  private class NavigationEventEmitter(
    private val webView: android.webkit.WebView,
  ) : FlowCollector<WebViewNavigator.NavigationEvent> {

    /**
     * Each event maps to exactly one WebView call; any event subtype not listed here throws
     * NoWhenBranchMatchedException.
     */
    override suspend fun emit(value: WebViewNavigator.NavigationEvent) {
      when (value) {
        WebViewNavigator.NavigationEvent.Back -> webView.goBack()
        WebViewNavigator.NavigationEvent.Forward -> webView.goForward()
        WebViewNavigator.NavigationEvent.Reload -> webView.reload()
        WebViewNavigator.NavigationEvent.StopLoading -> webView.stopLoading()
        is WebViewNavigator.NavigationEvent.LoadHtml -> webView.loadDataWithBaseURL(
          value.baseUrl,
          value.html,
          value.mimeType,
          value.encoding,
          value.historyUrl,
        )
        is WebViewNavigator.NavigationEvent.LoadUrl -> webView.loadUrl(value.url, value.additionalHttpHeaders)
        is WebViewNavigator.NavigationEvent.PostUrl -> webView.postUrl(value.url, value.postData)
        else -> throw NoWhenBranchMatchedException()
      }
    }
  }
}
