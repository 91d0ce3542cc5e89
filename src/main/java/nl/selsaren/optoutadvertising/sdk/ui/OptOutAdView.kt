/*
 * Hosts the web ad and keeps it informed of where it sits. Configuration calls pass straight
 * through to OptOutBridgeWebView. Attach, layout, focus changes, a loaded ad and a shown ad all
 * run forceVisibilityCheck. That check refreshes ViewVisibilityHandler's status and pushes two
 * flags to the web view: viewable, and ready to lazy-load.
 */
package nl.selsaren.optoutadvertising.sdk.ui

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Size
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import nl.selsaren.optoutadvertising.sdk.OptOutAdvertising
import nl.selsaren.optoutadvertising.sdk.model.AdResponse
import nl.selsaren.optoutadvertising.sdk.model.AdResultHandler
import nl.selsaren.optoutadvertising.sdk.model.AdSlot
import nl.selsaren.optoutadvertising.sdk.webview.OptOutBridgeWebView

/**
 * The web (HTML/MRAID) ad view: a FrameLayout holding an [OptOutBridgeWebView], which it keeps
 * told whether it is viewable and whether it is near enough to the screen to render (within the
 * SDK's lazy-load offset).
 */
class OptOutAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), WebAdView {

    val webView = OptOutBridgeWebView(context)

    /**
     * Built with this layout, so it measures the frame's own position rather than the inner web
     * view's.
     */
    private val viewVisibilityHandler = ViewVisibilityHandler(this)

    init {
        addView(webView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    override fun configure(adSlot: AdSlot) = webView.configure(adSlot)

    override fun configure(adSlot: AdSlot, maxSize: Size) = webView.configure(adSlot, maxSize)

    override fun configure(adSlot: AdSlot, maxSize: Size, doNotResizeToView: Boolean) =
        webView.configure(adSlot, maxSize, doNotResizeToView)

    override fun setMaxSize(maxSize: Size?) = webView.setMaxSize(maxSize)

    override fun setDoNotResizeToView(doNotResizeToView: Boolean) =
        webView.setDoNotResizeToView(doNotResizeToView)

    override fun setOnHeightChangedListener(listener: ((Int) -> Unit)?) =
        webView.setOnHeightChangedListener(listener)

    override fun setOnWidthChangedListener(listener: ((Int) -> Unit)?) =
        webView.setOnWidthChangedListener(listener)

    override fun addCustomParam(key: String, value: String) = webView.addCustomParam(key, value)

    override fun removeCustomParam(key: String) = webView.removeCustomParam(key)

    override fun loadAd(lifecycleOwner: LifecycleOwner?, adResultHandler: AdResultHandler?) {
        // The web view shows a loaded ad once it is viewable or near the screen, so the position is
        // checked again when the ad arrives.
        webView.loadAd(lifecycleOwner, object : AdResultHandler {
            override fun onSuccess(response: AdResponse) {
                // Runs before the caller's onSuccess, so the web view already knows its position
                // when the caller reacts.
                forceVisibilityCheck()
                adResultHandler?.onSuccess(response)
            }

            override fun onFailure(e: Throwable) {
                adResultHandler?.onFailure(e)
            }
        })
    }

    override fun showAd(adResponse: AdResponse) {
        webView.showAd(adResponse)
        // Runs after showAd, so the newly shown ad gets the current viewability at once.
        forceVisibilityCheck()
    }

    /**
     * Re-reads the view's position and passes viewability and lazy-load readiness to the web view.
     */
    fun forceVisibilityCheck() {
        viewVisibilityHandler.checkVisibility()
        val status = viewVisibilityHandler.visibilityStatus.value
        // Viewable needs both being on screen and having window focus. For example, a dialog that
        // takes focus makes the ad not viewable even though it is still drawn.
        webView.updateViewability(status.isOnScreen && status.isWindowActive, isLazyLoadReady(status.isOnScreen))
    }

    /**
     * A view that is already on screen is ready at once. Otherwise its vertical span is compared
     * with the visible frame, widened by the offset scaled by density. With offset 100 at density
     * 2.0, a frame from 0 to 2000 and a view from 2150 to 2400, the lower bound is 2200. Since
     * 2150 <= 2200, the view is ready.
     */
    private fun isLazyLoadReady(isOnScreen: Boolean): Boolean {
        if (isOnScreen) return true
        if (!isAttachedToWindow || !isShown) return false
        val location = IntArray(2)
        getLocationOnScreen(location)
        val screen = Rect()
        getWindowVisibleDisplayFrame(screen)
        val offset = OptOutAdvertising.lazyloadOffset * resources.displayMetrics.density
        val top = location[1]
        val bottom = top + height
        return bottom >= screen.top - offset && top <= screen.bottom + offset
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registers the handler's tree listeners for this attachment. onDetachedFromWindow removes
        // them, so each attach is paired with one detach.
        viewVisibilityHandler.setupVisibilityListeners()
        forceVisibilityCheck()
    }

    override fun onDetachedFromWindow() {
        // This also resets the handler's status to off screen and unfocused.
        viewVisibilityHandler.clearVisibilityListeners()
        super.onDetachedFromWindow()
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        forceVisibilityCheck()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        forceVisibilityCheck()
    }

    override fun destroy() {
        // Only the web view is destroyed here. The tree listeners are removed on detach, not here.
        webView.destroy()
    }
}
