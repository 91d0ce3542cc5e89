/*
 * Clamps a measured size between an optional minimum and maximum. Each bound is either a
 * percentage of a total size or an absolute dp value converted to pixels. The view is held weakly;
 * once it is gone, the measured size is returned unchanged.
 */
package unnamed

import android.view.View
import java.lang.ref.WeakReference

class ViewSizeResolver(view: ClipPathFrameLayout, private val dimensions: Dimensions) {
    private val viewRef = WeakReference<View>(view)
    fun resolveSize(minimum: Dimensions.Dimension?, maximum: Dimensions.Dimension?, totalSize: Int, measuredSize: Int): Int {
        val view = viewRef.get() ?: return measuredSize
        var size = measuredSize
        if (minimum != null) {
            val minSize = when (minimum.type) {
                Dimensions.DimensionType.PERCENT -> when (totalSize > 0) {
                    // For example, 0.25 of a total of 400 gives a minimum of 100.
                    true -> (minimum.percentValue() * totalSize).toInt()
                    // With no positive total, a percent minimum of Int.MIN_VALUE never raises the
                    // size.
                    false -> Int.MIN_VALUE
                }
                Dimensions.DimensionType.ABSOLUTE -> dpToPx(view.context, minimum.absoluteValue()).toInt()
            }
            if (size < minSize) size = minSize
        }
        if (maximum != null) {
            val maxSize = when (maximum.type) {
                Dimensions.DimensionType.PERCENT -> when (totalSize > 0) {
                    true -> (maximum.percentValue() * totalSize).toInt()
                    // Int.MAX_VALUE leaves the size unlimited when there is no positive total.
                    false -> Int.MAX_VALUE
                }
                Dimensions.DimensionType.ABSOLUTE -> dpToPx(view.context, maximum.absoluteValue()).toInt()
            }
            // The maximum is applied after the minimum and wins if they conflict: measured 50,
            // minimum 100 and maximum 80 returns 80.
            if (size > maxSize) return maxSize
        }
        return size
    }
}
