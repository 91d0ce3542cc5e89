/*
 * Draws a PainterDelegate, mirroring it horizontally when mirror is set and the layout is
 * right-to-left. The framework's alpha and color filter are stored and passed to each draw, and a
 * missing filter falls back to the delegate's own. Invalidation from the delegate writes
 * drawState, which onDraw reads at its end, so a new draw follows.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy

class MirroredPainter(loader: PainterLoader) : Painter2() {

	val sizeState = mutableStateOf(PackedSize(0L))
	val mirror = mutableStateOf(false)
	val painter: PainterDelegate = PainterDelegate(loader).apply {
		// The lambda runs only later, by which time drawState, declared below, is initialised.
		onInvalidate = {
			drawState.value = Unit
		}
	}

	// Written by the delegate's invalidation callback and read after every draw,
	// so an invalidation schedules a new draw pass.
	val drawState = mutableStateOf(Unit, neverEqualPolicy())
	var alpha2: Float = 1f
	var colorFilter2: ClipShape? = null
	override val intrinsicSize: Long
		get() = sizeState.value.packedSize

	constructor() : this(PainterLoader())

	override fun applyAlpha(alpha: Float) = true.also { this.alpha2 = alpha }
	override fun applyColorFilter(colorFilter: ClipShape?) = true.also { this.colorFilter2 = colorFilter }

	override fun onDraw(scope: DrawHelper) {
		var filter = colorFilter2
		if (filter == null) {
			filter = painter.fallbackColorFilter.value
		}
		if (mirror.value && scope.layoutDirection == WritingDirection.Rtl) {
			val center = scope.center
			val context = scope.drawContext
			val previousSize = context.size
			context.canvas.save()
			try {
				// Flip horizontally around the center.
				context.transform.scale(-1f, 1f, center)
				painter.draw2(scope, alpha2, filter)
			} finally {
				// Runs even when drawing throws, handing back the size saved before the flip.
				restoreCanvas(context, previousSize)
			}
		} else {
			painter.draw2(scope, alpha2, filter)
		}
		drawState.value
	}
}
