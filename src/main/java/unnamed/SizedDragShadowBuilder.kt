/*
 * Sizes the shadow from a packed pair of floats and draws it by running drawBlock against a draw
 * host whose parameters point at the platform canvas.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Point
import android.view.View

/**
 * Drag shadow of the given [size] that is drawn by [drawBlock].
 */
public class SizedDragShadowBuilder(
    public val density: DensityProvider,
    public val size: Long,
    public val drawBlock: (DrawScope) -> Unit,
) : View.DragShadowBuilder() {
    override fun onProvideShadowMetrics(shadowSize: Point, touchPoint: Point) {
        // size holds the width's float bits in the high 32 bits and the height's in the low 32.
        // Each is divided by density.density and passed to roundToPx, so a width of 200 at density
        // 2 passes 100.
        val packedSize = size
        val width = Float.fromBits((packedSize shr 32).toInt())
        shadowSize.set(
            density.roundToPx(width / density.density),
            density.roundToPx(Float.fromBits((packedSize and 0xffffffffL).toInt()) / density.density),
        )
        // The touch point is the center, rounded down: a 101 by 60 shadow touches at 50, 30.
        touchPoint.set(shadowSize.x / 2, shadowSize.y / 2)
    }

    override fun onDrawShadow(canvas: Canvas) {
        val drawHost = CanvasDrawHost()
        val layoutDirection = LayoutDir.Ltr
        val placeholderCanvas = CanvasHolders.placeholderCanvas
        val drawCanvas = AndroidCanvasWrapper()
        drawCanvas.nativeCanvas = canvas
        val params = drawHost.params
        val previousDensity = params.density
        val previousLayoutDirection = params.layoutDirection
        val previousCanvas = params.canvas
        // The previous params are saved and put back after drawing, which leaves the draw host as
        // it was before this call.
        val previousSize = params.size
        params.density = density
        params.layoutDirection = layoutDirection
        params.canvas = drawCanvas
        params.size = size
        drawCanvas.save()
        drawBlock(drawHost)
        drawCanvas.restore()
        params.density = previousDensity
        params.layoutDirection = previousLayoutDirection
        params.canvas = previousCanvas
        params.size = previousSize
    }
}
