/*
 * A drawable wrapper that fits its wrapped drawable into a box with a fixed aspect ratio and
 * shrinks it by a scale factor. The box is placed horizontally by a gravity and always centred
 * vertically. The ratio and scale live in ScaledDrawableState, which the constant state hands out,
 * so drawables made from it share those values. All of the fitting happens in onBoundsChange,
 * which shrinks the given bounds before passing them to the wrapper.
 */
package unnamed

import android.content.res.Resources
import android.graphics.Rect
import android.graphics.drawable.Drawable
import kotlin.math.min

class ScaledCenterDrawable(
    val scaledState: ScaledDrawableState,
    resources: Resources?
) : WrappedDrawable(scaledState, resources) {

    var gravity: HorizontalAlignment = HorizontalAlignment.CENTER
    val tempBounds: Rect = Rect()

    /**
     * A null alignment falls back to CENTER.
     */
    constructor(drawable: Drawable, aspectRatio: Float, scaleFactor: Float, alignment: HorizontalAlignment?) : this(ScaledDrawableState(), null) {
        val actualGravity = alignment ?: HorizontalAlignment.CENTER
        this.gravity = actualGravity
        scaledState.aspectRatio = aspectRatio
        scaledState.scaleFactor = scaleFactor
        setWrappedDrawable(drawable)
    }

    /**
     * Calling newDrawable on the returned state builds another ScaledCenterDrawable that shares
     * this same state object.
     */
    override fun getConstantState(): Drawable.ConstantState {
        getChangingConfigurations()
        return scaledState
    }

    /**
     * Returns -1, meaning the drawable has no intrinsic size and fills whatever bounds it is
     * given.
     */
    override fun getIntrinsicWidth(): Int {
        return -1
    }

    override fun getIntrinsicHeight(): Int {
        return -1
    }

    override fun onBoundsChange(bounds: Rect) {
        tempBounds.set(bounds)

        var scaledWidth: Int
        var scaledHeight: Int

        if (scaledState.aspectRatio == 1.0f) {
            scaledWidth = min(bounds.width(), bounds.height())
            scaledHeight = scaledWidth
        } else if (scaledState.aspectRatio > 1.0f) {
            scaledWidth = bounds.width()
            scaledHeight = (bounds.height() / scaledState.aspectRatio).toInt()
        } else {
            scaledWidth = (bounds.width() * scaledState.aspectRatio).toInt()
            scaledHeight = bounds.height()
        }

        // For example, with bounds of 100x200 and a ratio of 0.5, the width becomes 50, giving
        // xOffset 25. CENTER trims 25 from each side, START trims 50 from the right, and END trims
        // 50 from the left.
        val xOffsetTotal = bounds.width() - (scaledWidth * scaledState.scaleFactor).toInt()
        var xOffset = xOffsetTotal / 2
        val yOffsetTotal = bounds.height() - (scaledHeight * scaledState.scaleFactor).toInt()
        var yOffset = yOffsetTotal / 2

        // Apply gravity
        when (this.gravity) {
            HorizontalAlignment.CENTER -> {
                tempBounds.left += xOffset
                tempBounds.right -= xOffset
            }

            HorizontalAlignment.START -> {
                tempBounds.right -= xOffset * 2
            }

            HorizontalAlignment.END -> {
                tempBounds.left += xOffset * 2
            }
        }
        tempBounds.top += yOffset
        tempBounds.bottom -= yOffset

        super.onBoundsChange(tempBounds)
    }

    class ScaledDrawableState : WrappedDrawable.WrapperState() {
        var scaleFactor: Float = 0f
        var aspectRatio: Float = 0f

        override fun newDrawable(res: Resources?): Drawable {
            return ScaledCenterDrawable(this, res)
        }
    }
}
