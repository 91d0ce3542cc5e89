/*
 * Reads the visible text of a WebView's page body and hands it to a TextCallback built once from
 * this runner, the source, the view and the enabled flag. run does nothing when JavaScript is
 * disabled, and the callback then gets no value.
 */
package unnamed;

import android.webkit.WebView;

import com.google.android.gms.internal.ads.zzbfw;
import com.google.android.gms.internal.ads.zzbgg;

public final class WebViewTextExtractor implements Runnable {
    public final TextCallback callback;
    public final zzbgg config;
    public final WebView webView;

    public WebViewTextExtractor(zzbgg config, zzbfw source, WebView webView, boolean enabled) {
        this.webView = webView;
        this.config = config;
        this.callback = new TextCallback(this, source, webView, enabled);
    }

    @Override
    public final void run() {
        TextCallback callback = this.callback;
        WebView webView = this.webView;
        if (webView.getSettings().getJavaScriptEnabled()) {
            try {
                // The script returns an object whose text field holds document.body.innerText; if
                // evaluation throws, the callback receives an empty string at once instead.
                webView.evaluateJavascript("(function() { return  {text:document.body.innerText}})();", callback);
            } catch (Throwable th) {
                callback.onReceiveValue("");
            }
        }
    }
}
