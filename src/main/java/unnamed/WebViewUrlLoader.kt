/*
 * Collects a snapshot flow of the navigator's state and hands every emitted event to the WebView,
 * suspending while it collects.
 */
package unnamed

import android.webkit.WebView

class WebViewUrlLoader(private val state: WebNavigator, private val webView: WebView) {
    suspend operator fun invoke(scope: CoroutineScope) {
        SnapshotFlows.snapshotFlow(SnapshotReader(state, 2))
            .collect(WebViewEventCollector(webView))
    }
}
