/*
 * Adapts an Android Bitmap to ImageSource by reading its size and dimensions from the bitmap and
 * drawing it at the canvas origin.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas

class BitmapImage(val bitmap: Bitmap,
): ImageSource {
    override val height: Int
        get() = bitmap.height

    override val width: Int
        get() = bitmap.width

    override val size: Long
        get() = BitmapSizes.sizeOf(bitmap)

    override val isShareable: Boolean
        get() = true

    /**
     * The bitmap is drawn unscaled at (0, 0) with a null Paint.
     */
    override fun draw(canvas: Canvas) {
        canvas.drawBitmap(bitmap, 0f, 0f, null)
    }

    /**
     * Two instances are equal only when they wrap equal bitmaps; shareability is not compared
     * because it is always true.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || other is BitmapImage && bitmap == other.bitmap
    }

    override fun hashCode(): Int {
        var result = bitmap.hashCode()
        // isShareable is constant, so mixing it in still gives equal objects equal hashes.
        result = 31 * result + isShareable.hashCode()
        return result
    }

    override fun toString(): String {
        return "BitmapImage(bitmap=${bitmap}, shareable=${isShareable})"
    }

}
