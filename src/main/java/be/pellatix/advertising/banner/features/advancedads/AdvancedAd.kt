/*
 * Reads an advanced-creative config from the web content in an ad view and starts an Interscroller
 * when the config is of that type. On the view's first attach it adds a layout listener built by
 * the injected factory. That listener's callback stores the WebView, enables JavaScript, reads the
 * config element's text through a script, unwraps the returned string and parses it. Any decoded
 * config then enables techEnabler, and decode failures are only logged. Lifecycle destruction
 * removes the listeners and clears both weak references, which the Interscroller shares.
 */
package be.pellatix.advertising.banner.features.advancedads

import android.view.View
import android.webkit.WebView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import be.pellatix.advertising.banner.model.JavascriptAdvancedAds
import config.AdvancedAdConfig
import java.lang.ref.WeakReference
import java.util.NoSuchElementException
import kotlinx.serialization.SerializationException
import serializer.AdvancedAdSerializer
import tech.TechEnabler
import util.Logger
import util.WebViewAttachListener

class AdvancedAd(
  ad: View,
  private val lifecycle: Lifecycle,
  private val techEnabler: TechEnabler,
  private val interscrollerFactory: Interscroller.Companion = Interscroller,
  webViewAttachToWindowListenerFactory: WebViewAttachListener.Factory = WebViewAttachListener.defaultFactory,
  private val advancedAdSerializer: AdvancedAdSerializer = AdvancedAdSerializer(),
) : View.OnAttachStateChangeListener, DefaultLifecycleObserver {

  private val adRef = WeakReference(ad)
  /**
   * Set by the layout callback and passed to the Interscroller as this same WeakReference.
   */
  private var webView: WeakReference<WebView>? = null

  private val adView: View?
    get() = adRef.get()
  private val webViewWeakRef: WebView?
    get() = webView?.get()

  private val layoutChangeListener = webViewAttachToWindowListenerFactory.create { webView ->
    this.webView = WeakReference(webView)
    webView.apply {
      isVerticalScrollBarEnabled = false
      settings.javaScriptEnabled = true
    }
    webViewWeakRef
      ?.evaluateJavascript("javascript:((document.getElementById('target_advanced_creative_config') || {}).innerText || '').trim()") { json ->
        if (json != null && json.length > 6) {
          var cleanedJson = json
          if (cleanedJson.startsWith("\"")) {
            // Example: "{\"a\":1}" becomes {\"a\":1} here and then {"a":1} after the replace
            // below. Other escape sequences stay as they are.
            cleanedJson = cleanedJson.substring(1, cleanedJson.length - 1)
          }
          cleanedJson = cleanedJson.replace("\\\"", "\"")
          parseAndApplyConfig(cleanedJson)
        }
      }
  }

  init {
    adView?.addOnAttachStateChangeListener(this)
    lifecycle.addObserver(this)
  }

  private fun parseAndApplyConfig(json: String?) {
    try {
      if (json != null) {
        when (val config = advancedAdSerializer.decode(JavascriptAdvancedAds.serializer(), json)) {
          is JavascriptAdvancedAds.InterscrollerAdConfig -> {
            AdvancedAdConfig.InterscrollerConfig(config.verticalMargin).let { advancedAdConfig ->
              webView?.let { webViewWeakRef ->
                interscrollerFactory.create(
                  advancedAdConfig,
                  adRef,
                  webViewWeakRef,
                  lifecycle,
                )
              }
            }
          }
          else -> {
            // Other config types are not handled
          }
        }
        // Reached for every decoded config, including types not handled above.
        techEnabler.enable()
      }
    } catch (e: SerializationException) {
      Logger.log("An advanced ad config is not as expected!\njson:$json\nerror:${e.message}")
    } catch (e: NoSuchElementException) {
      Logger.log("An advanced ad config has an incorrect type!\njson:$json\nerror:${e.message}")
    } catch (e: Exception) {
      Logger.log("An advanced ad config parsing failed!\njson:$json\nerror:${e.message}")
    }
  }

  override fun onDestroy(owner: LifecycleOwner) {
    adView?.removeOnAttachStateChangeListener(this)
    adView?.removeOnLayoutChangeListener(layoutChangeListener)
    adRef.clear()
    webView?.clear()
    lifecycle.removeObserver(this)
  }

  override fun onViewAttachedToWindow(v: View) {
    adView?.addOnLayoutChangeListener(layoutChangeListener)
    // Removed after the first attach, so the layout listener is added only once per instance.
    adView?.removeOnAttachStateChangeListener(this)
  }

  override fun onViewDetachedFromWindow(v: View) {
    adView?.removeOnLayoutChangeListener(layoutChangeListener)
  }

  companion object {
    fun create(
      ad: View,
      lifecycle: Lifecycle,
      techEnabler: TechEnabler,
    ) = AdvancedAd(
      ad,
      lifecycle,
      techEnabler,
    )
  }
}
