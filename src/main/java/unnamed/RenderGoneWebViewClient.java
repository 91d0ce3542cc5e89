/*
 * WebViewClient that handles a render process that has gone away. It clears the host's status when
 * the affected view is the host's current one, then destroys the view.
 */
package unnamed;

import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Objects;

public final class RenderGoneWebViewClient extends WebViewClient {
    public final ManagedWebViewHost holder;

    public RenderGoneWebViewClient(ManagedWebViewHost holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        renderProcessGoneDetail.toString();
        Objects.toString(webView);
        WebViewHost host = holder;
        // The comparison is by reference, so a different WebView leaves the host's status
        // untouched.
        if (host.getWebView() == webView) {
            host.status = new WebViewStatus(null);
        }
        if (webView != null) {
            webView.destroy();
        }
        // Returning true tells the framework the loss was handled, so the app process is not
        // terminated with the renderer.
        return true;
    }
}
