/*
 * Calls onThresholdHit once, when an ad container comes within the given distances of the visible
 * screen area. Construction registers for the view's attach events and the lifecycle. Attaching
 * adds a view tree scroll listener and posts one check, and each scroll repeats the check. A
 * passing check removes the listeners, and lifecycle destruction drops every registration and the
 * view reference.
 */
package be.pellatix.advertising.banner.features

import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import display.ScreenSizeProvider
import java.lang.ref.WeakReference
import screen.ScreenInfo
import util.DpPixelConverter
import util.DpPixelConverterImpl

class AdViewportObserver(
  adContainerView: View,
  private val thresholdDown: Int,
  private val thresholdUp: Int,
  private val lifecycle: Lifecycle,
  private val onThresholdHit: () -> Unit,
  private val dpPixelConverter: DpPixelConverter = DpPixelConverterImpl,
  private val screenInfo: ScreenInfo = ScreenInfo(ScreenSizeProvider()),
) : ViewTreeObserver.OnScrollChangedListener, View.OnAttachStateChangeListener, DefaultLifecycleObserver {

  /**
   * Held weakly, and every callback checks for a cleared reference before doing anything.
   */
  private val adContainerRef = WeakReference(adContainerView)
  /**
   * Kept so the scroll listener is removed from the same tree observer it was added to.
   */
  private var viewTreeObserver: ViewTreeObserver? = null
  /**
   * Needed because the check posted on attach still runs after a scroll check has already passed
   * and removed the listeners.
   */
  private var thresholdHit = false

  init {
    adContainerRef.get()?.addOnAttachStateChangeListener(this)
    lifecycle.addObserver(this)
  }

  override fun onViewAttachedToWindow(v: View) {
    viewTreeObserver = adContainerRef.get()?.viewTreeObserver
    viewTreeObserver?.addOnScrollChangedListener(this)
    // Posted to run later on the UI thread, so a container that is already in view passes without
    // any scroll.
    adContainerRef.get()?.post {
      onScrollChanged()
    }
  }

  private fun removeListeners() {
    adContainerRef.get()?.removeOnAttachStateChangeListener(this)
    viewTreeObserver?.removeOnScrollChangedListener(this)
  }

  /**
   * The attach listener goes too, so a later re-attach does not restart observation.
   */
  override fun onViewDetachedFromWindow(v: View) {
    removeListeners()
  }

  override fun onDestroy(owner: LifecycleOwner) {
    removeListeners()
    adContainerRef.clear()
    lifecycle.removeObserver(this)
  }

  override fun onScrollChanged() {
    adContainerRef.get()?.let { adContainer ->
      if (isInViewport(adContainer)) {
        removeListeners()
        if (!thresholdHit) {
          thresholdHit = true
          onThresholdHit()
        }
      }
    }
  }

  private fun isInViewport(view: View): Boolean {
    val screenLocationTopY = screenInfo.getTopScreenY(view)
    val atTop = isAtScreenTop(screenLocationTopY)
    // A top edge at exactly screen y 0 counts as not in view.
    if (atTop) return false

    val topPx = dpPixelConverter.toPx(view.context, thresholdDown)
    val bottomPx = dpPixelConverter.toPx(view.context, thresholdUp)

    val topDistance = computeTopOffset(screenLocationTopY)
    val bottomDistance = computeBottomOffset(screenLocationTopY, view)
    // Example: visibleTop 100, top y 900, height 250 and thresholds of 1000 px and 300 px give
    // topDistance 800 < 1000 and bottomDistance -1150 < 300, so the check passes.
    val thresholdHit = topDistance < topPx
      && bottomDistance < bottomPx

    return thresholdHit
  }

  private fun isAtScreenTop(screenLocationTopY: Int) = screenLocationTopY == 0

  private fun computeBottomOffset(screenLocationTopY: Int, view: View) =
    -screenLocationTopY - view.height

  private fun computeTopOffset(screenLocationTopY: Int) =
    screenLocationTopY - screenInfo.visibleTop

  companion object {
    fun create(
      adContainerView: View,
      thresholdDown: Int,
      thresholdUp: Int,
      lifecycle: Lifecycle,
      onThresholdHit: () -> Unit,
    ) = AdViewportObserver(
      adContainerView,
      thresholdDown,
      thresholdUp,
      lifecycle,
      onThresholdHit,
    )
  }
}
