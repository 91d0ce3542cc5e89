/*
 * Wraps another WebViewClient and passes each callback override to it, with matching arguments and
 * return values. The only added behaviour is URL routing: both shouldOverrideUrlLoading overloads
 * first offer the URL to UrlRouter.handle, and consult the wrapped client only when the router
 * declines. Callers install this wrapper in place of their own client so that app-handled links
 * are caught on both the old and the new WebView entry points.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SafeBrowsingResponse;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class DelegatingWebViewClient extends WebViewClient {
    /**
     * Receives every forwarded callback; all return values from it are handed back to WebView
     * unchanged.
     */
    public final WebViewClient delegate;

    public DelegatingWebViewClient(WebViewClient wrappedDelegate) {
        this.delegate = wrappedDelegate;
    }

    @Override
    public final void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        delegate.doUpdateVisitedHistory(view, url, isReload);
    }

    @Override
    public final void onFormResubmission(WebView view, Message dontResend,
            Message resend) {
        delegate.onFormResubmission(view, dontResend, resend);
    }

    @Override
    public final void onLoadResource(WebView view, String url) {
        delegate.onLoadResource(view, url);
    }

    @Override
    public final void onPageCommitVisible(WebView view, String url) {
        delegate.onPageCommitVisible(view, url);
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        delegate.onPageFinished(view, url);
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        delegate.onPageStarted(view, url, favicon);
    }

    @Override
    public final void onReceivedClientCertRequest(WebView view,
            ClientCertRequest request) {
        delegate.onReceivedClientCertRequest(view, request);
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description,
            String failingUrl) {
        // Legacy error callback taking a code and a description; the request-based overload
        // further down is forwarded separately, so the delegate sees whichever one WebView calls.
        delegate.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public final void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler,
            String host, String realm) {
        delegate.onReceivedHttpAuthRequest(view, handler, host, realm);
    }

    @Override
    public final void onReceivedHttpError(WebView view, WebResourceRequest request,
            WebResourceResponse errorResponse) {
        delegate.onReceivedHttpError(view, request, errorResponse);
    }

    @Override
    public final void onReceivedLoginRequest(WebView view, String realm, String account,
            String args) {
        delegate.onReceivedLoginRequest(view, realm, account, args);
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler,
            SslError error) {
        // The delegate is responsible for calling proceed or cancel on the handler; this wrapper
        // makes no choice of its own.
        delegate.onReceivedSslError(view, handler, error);
    }

    @Override
    public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        // WebView treats false as unhandled and ends the app process, so the delegate's answer
        // decides whether the app survives a renderer crash.
        return delegate.onRenderProcessGone(view, detail);
    }

    @Override
    public final void onSafeBrowsingHit(WebView view, WebResourceRequest request,
            int threatType, SafeBrowsingResponse response) {
        delegate.onSafeBrowsingHit(view, request, threatType, response);
    }

    @Override
    public final void onScaleChanged(WebView view, float oldScale, float newScale) {
        delegate.onScaleChanged(view, oldScale, newScale);
    }

    @Override
    public final void onUnhandledKeyEvent(WebView view, KeyEvent event) {
        delegate.onUnhandledKeyEvent(view, event);
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view,
            WebResourceRequest request) {
        // A null result from the delegate lets WebView load the resource over the network as
        // usual.
        return delegate.shouldInterceptRequest(view, request);
    }

    @Override
    public final boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        return delegate.shouldOverrideKeyEvent(view, event);
    }

    // URLs handled by the app are not loaded in the WebView.
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Because || short-circuits, the delegate is never asked about a URL the router accepted;
        // true tells WebView not to load it.
        return UrlRouter.handle(request.getUrl().toString()) || delegate.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request,
            WebResourceError error) {
        delegate.onReceivedError(view, request, error);
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // Legacy string-based interception overload, forwarded the same way as the request-based
        // one.
        return delegate.shouldInterceptRequest(view, url);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Same routing as the request-based overload, so older WebView versions that call only
        // this form still reach the router.
        return UrlRouter.handle(url) || delegate.shouldOverrideUrlLoading(view, url);
    }
}
