/*
 * Keeps a WebView's scroll offset tied to the ad view's position on screen, so the content moves
 * as the page scrolls. Construction registers with the lifecycle and the view's attach events and
 * runs the attach setup at once. That setup adds a view tree scroll listener and posts one sync.
 * The view and WebView references are shared with the creator, so once either is cleared, every
 * sync does nothing.
 */
package be.pellatix.advertising.banner.features.advancedads

import android.view.View
import android.view.ViewTreeObserver
import android.webkit.WebView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import config.AdvancedAdConfig
import java.lang.ref.WeakReference
import tech.VerticalMarginCalculator
import tech.VerticalMarginCalculatorImpl

class Interscroller(
  private val config: AdvancedAdConfig.InterscrollerConfig,
  private val adView: WeakReference<View>,
  private val webViewWeakRef: WeakReference<WebView>,
  private val lifecycle: Lifecycle,
  private val verticalMarginCalculator: VerticalMarginCalculator = VerticalMarginCalculatorImpl,
) : ViewTreeObserver.OnScrollChangedListener, View.OnAttachStateChangeListener, DefaultLifecycleObserver {

  private var viewTreeObserver: ViewTreeObserver? = null

  init {
    lifecycle.addObserver(this)
    // Sync right away instead of waiting for the attach callback
    val view = adView.get()
    view?.addOnAttachStateChangeListener(this)
    view
      ?.let {
        view.isAttachedToWindow
        onViewAttachedToWindow(view)
      }
  }

  override fun onDestroy(owner: LifecycleOwner) {
    adView.get()?.removeOnAttachStateChangeListener(this)
    viewTreeObserver?.removeOnScrollChangedListener(this)
    lifecycle.removeObserver(this)
  }

  override fun onScrollChanged() {
    // Overwritten by getLocationOnScreen before it is read.
    val location = intArrayOf(-1, -1)
    adView.get()?.let { adView ->
      webViewWeakRef.get()?.let { webView ->
        adView.getLocationOnScreen(location)
        val verticalMargin = verticalMarginCalculator.calculate(
          adView.context,
          webView.contentHeight,
          config.verticalMargin(),
        )
        // Example: an ad at screen y 400 with a margin of 50 scrolls the content to y 450. As the
        // ad moves up the screen, the content scrolls back toward its top.
        webView.scrollTo(0, location[1] + verticalMargin)
      }
    }
  }

  override fun onViewAttachedToWindow(v: View) {
    viewTreeObserver = adView.get()?.viewTreeObserver
    // Sync scroll positions on attach
    viewTreeObserver?.addOnScrollChangedListener(this)
    adView.get()?.post {
      onScrollChanged()
    }
  }

  /**
   * The attach listener stays, so a re-attach adds the scroll listener again.
   */
  override fun onViewDetachedFromWindow(v: View) {
    viewTreeObserver?.removeOnScrollChangedListener(this)
  }

  companion object {
    fun create(
      interscrollerConfig: AdvancedAdConfig.InterscrollerConfig,
      adView: WeakReference<View>,
      webViewWeakRef: WeakReference<WebView>,
      lifecycle: Lifecycle,
    ) = Interscroller(
      interscrollerConfig,
      adView,
      webViewWeakRef,
      lifecycle,
    )
  }
}
