package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.ViewGroup

/**
 * PositionedImageView is a custom ImageView that supports image positioning via ImagePosition.
 */
class PositionedImageView(context: Context) : ImageViewBase(context, null, 0) {
    private val imagePositioner = ImagePositioner(this)

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Positioning depends on the view size, so it is recomputed after each size change.
        imagePositioner.update()
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        imagePositioner.update()
    }

    /**
     * Sets the position of the image.
     */
    fun setImagePosition(position: ImagePosition) {
        imagePositioner.setPosition(position)
    }

    /**
     * Sets the parent layout parameters whose size is used to position the image.
     */
    fun setParentLayoutParams(layoutParams: ViewGroup.LayoutParams?) {
        // Missing params, and MATCH_PARENT or WRAP_CONTENT, pass through as non-positive sizes
        // rather than pixel values.
        imagePositioner.parentWidth = layoutParams?.width ?: 0
        imagePositioner.parentHeight = layoutParams?.height ?: 0
        imagePositioner.update()
    }
}
