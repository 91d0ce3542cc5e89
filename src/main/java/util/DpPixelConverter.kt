/*
 * Converts between dp and px with the screen density, rounding to the nearest whole number.
 */
package util

import android.content.Context
import kotlin.math.roundToInt

/** Converts density-independent pixels to the screen's pixels (the ad SDK's converter, as AdViewportObserver calls it). */
interface DpPixelConverter {
    fun toPx(context: Context, dp: Int): Int

    fun toDp(context: Context, px: Int): Int
}

object DpPixelConverterImpl : DpPixelConverter {
    /**
     * Example: at density 2.625, 10dp is 26.25 and rounds to 26 px; toDp(26) is 9.9 and rounds
     * back to 10.
     */
    override fun toPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density).roundToInt()

    override fun toDp(context: Context, px: Int): Int = (px / context.resources.displayMetrics.density).roundToInt()
}
