/*
 * Wraps a WebViewClient and forwards each overridden callback to the delegate with the same
 * arguments, passing its return value back. The one exception is a render process crash. That call
 * is forwarded too, but the delegate's answer is ignored. The banner view is then emptied, a
 * WebViewCrashed failure is sent to the listener, and the crash is reported to the platform as
 * handled. The listener and the banner view are used only on that crash path.
 */
package unnamed

import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Message
import android.view.KeyEvent
import android.webkit.ClientCertRequest
import android.webkit.HttpAuthHandler
import android.webkit.RenderProcessGoneDetail
import android.webkit.SafeBrowsingResponse
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import com.appnexus.opensdk.BannerAdView

/**
 * The delegate receives every callback shown here. The listener and adView are touched only inside
 * onRenderProcessGone.
 */
class DelegatingWebViewClient2(
  val delegate: WebViewClient,
  val listener: EventSink,
  val adView: BannerAdView
) : WebViewClient() {

  override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
    delegate.doUpdateVisitedHistory(view, url, isReload)
  }

  override fun onFormResubmission(view: WebView?, dontResend: Message?, resend: Message?) {
    delegate.onFormResubmission(view, dontResend, resend)
  }

  override fun onLoadResource(view: WebView?, url: String?) {
    delegate.onLoadResource(view, url)
  }

  override fun onPageCommitVisible(view: WebView?, url: String?) {
    delegate.onPageCommitVisible(view, url)
  }

  override fun onPageFinished(view: WebView?, url: String?) {
    delegate.onPageFinished(view, url)
  }

  override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
    delegate.onPageStarted(view, url, favicon)
  }

  override fun onReceivedClientCertRequest(view: WebView?, request: ClientCertRequest?) {
    delegate.onReceivedClientCertRequest(view, request)
  }

  /**
   * Both the deprecated URL-string overloads and the request-based overloads are forwarded. This
   * keeps the delegate's behaviour the same whichever form it overrides.
   */
  @Deprecated("Deprecated in Java")
  override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
    delegate.onReceivedError(view, errorCode, description, failingUrl)
  }

  override fun onReceivedHttpAuthRequest(view: WebView?, handler: HttpAuthHandler?, host: String?, realm: String?) {
    delegate.onReceivedHttpAuthRequest(view, handler, host, realm)
  }

  override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, response: WebResourceResponse?) {
    delegate.onReceivedHttpError(view, request, response)
  }

  override fun onReceivedLoginRequest(view: WebView?, realm: String?, account: String?, args: String?) {
    delegate.onReceivedLoginRequest(view, realm, account, args)
  }

  override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
    delegate.onReceivedSslError(view, handler, error)
  }

  /**
   * Returning true tells the platform that the app handled the renderer's death, so the app
   * process keeps running. The crashed WebView must not be used again after this.
   */
  override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
    delegate.onRenderProcessGone(view, detail)
    // The banner's child views are cleared before the failure is reported, so listeners only ever
    // see an emptied ad view.
    adView.removeAllViews()
    listener.onEvent(
      AdError.Failure.WebViewCrashed
    )
    return true
  }

  override fun onSafeBrowsingHit(view: WebView?, request: WebResourceRequest?, threatType: Int, response: SafeBrowsingResponse?) {
    delegate.onSafeBrowsingHit(view, request, threatType, response)
  }

  override fun onScaleChanged(view: WebView?, oldScale: Float, newScale: Float) {
    delegate.onScaleChanged(view, oldScale, newScale)
  }

  @Deprecated("Deprecated in Java")
  override fun onTooManyRedirects(view: WebView?, cancelMsg: Message?, continueMsg: Message?) {
    delegate.onTooManyRedirects(view, cancelMsg, continueMsg)
  }

  override fun onUnhandledKeyEvent(view: WebView?, event: KeyEvent?) {
    delegate.onUnhandledKeyEvent(view, event)
  }

  @Deprecated("Deprecated in Java")
  override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
    // If the delegate returns null, the WebView loads the resource itself.
    return delegate.shouldInterceptRequest(view, url)
  }

  override fun shouldOverrideKeyEvent(view: WebView?, event: KeyEvent?): Boolean {
    return delegate.shouldOverrideKeyEvent(view, event)
  }

  @Deprecated("Deprecated in Java")
  override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
    // The delegate's answer decides the navigation. True cancels loading the URL in the WebView,
    // and false lets the WebView load it.
    return delegate.shouldOverrideUrlLoading(view, url)
  }

  override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
    delegate.onReceivedError(view, request, error)
  }

  override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
    return delegate.shouldInterceptRequest(view, request)
  }

  override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
    return delegate.shouldOverrideUrlLoading(view, request)
  }
}
