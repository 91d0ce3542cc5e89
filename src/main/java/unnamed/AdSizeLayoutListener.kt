/*
 * Re-measures the held view once after a layout pass and pushes any new size to the renderer.
 * Width stays fixed and height is left open. Both measured pixels go through the renderer's c.b.
 * If the result differs from the Size stored in the renderer's d, the new Size is stored, handed
 * to xc.b together with the renderer's b.a, and a new layout is requested.
 */
package unnamed

import android.util.Size
import android.view.View

class AdSizeLayoutListener (
    val view: View,
    val renderer: be.pellatix.advertising.banner.nativerenderer.d
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        val adRenderer = this.renderer
        val sizeConverter = adRenderer.c
        // The listener is removed from the view that reported the change (the parameter, not the
        // field), so it runs only once per registration and the requestLayout call below does not
        // re-enter it.
        view.removeOnLayoutChangeListener(this)
        val adView = this.view
        if (adView.isAttachedToWindow) {
            // 1073741824 is MeasureSpec.EXACTLY and 0 is UNSPECIFIED, so width stays at the last
            // measured width while height is free to fit the content.
            adView.measure(View.MeasureSpec.makeMeasureSpec(adView.measuredWidth, 1073741824), View.MeasureSpec.makeMeasureSpec(0, 0))
            val width = sizeConverter.b(adView.context, adView.measuredWidth)
            val height = sizeConverter.b(adView.context, adView.measuredHeight)
            val currentSize = adRenderer.d
            // A null stored size always counts as a change. For example, stored 320x50 against a
            // converted 320x100 stores and publishes 320x100.
            if (currentSize == null || currentSize.width != width || currentSize.height != height) {
                adRenderer.d = Size(width, height)
                val nativeRenderer = adRenderer.b.a as be.pellatix.advertising.banner.nativerenderer.b
                xc.b(nativeRenderer.p, nativeRenderer, nativeRenderer.o, null, width, height, null, 204)
                adView.requestLayout()
            }
        }
    }
}
