/*
 * Classifies an activity's current window into width and height size classes from inside a
 * composition. It reads the configuration and density composition locals, measures the window
 * bounds and converts them to a dp size. Each dimension is then matched separately against the
 * breakpoints of the default supported classes, and the two chosen values are returned together as
 * a SizeClass.
 */
package unnamed

import android.app.Activity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi

/**
 * Utility class for calculating window size class.
 */
public object WindowSizeCalculator {

    /**
     * Width is validated and classified before height is looked at. A negative dimension or an
     * empty supported set is passed to Checks.throwIllegalArgument, and the method then returns
     * null.
     */
    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun calculateWindowSizeClass(activity: Activity, composer: Composer): SizeClass? {
        composer.consume(PlatformLocals.LocalConfiguration) // Value unused; the read ties the result to the current configuration
        // Density is needed to turn the pixel bounds into dp, since the breakpoints are compared
        // in dp.
        val density = composer.consume(UiLocals.LocalDensity) as ScreenDensity
        val metrics = WindowMetricsProvider.Companion.calculator.computeCurrentWindowMetrics(activity)
        // The bounds go to a Compose Rect, then to its size, and then through density into a dp
        // size.
        val sizeDp = density.toDpSize(RectConversions.toComposeRect(metrics.bounds.toRect()).getSize())
        val supportedWidths: Set<WidthSizeClass> = WidthSizeClass.DefaultSizeClasses
        val supportedHeights: Set<HeightSizeClass> = HeightSizeClass.DefaultSizeClasses
        val widthDp = DpSizes.width(sizeDp)
        if (Dps.compare(widthDp, 0.0f) < 0) {
            Checks.throwIllegalArgument("Width must not be negative")
            return null
        }
        if (supportedWidths.isEmpty()) {
            Checks.throwIllegalArgument("Must support at least one size class")
            return null
        }
        // First supported class in list order whose breakpoint is reached; otherwise the last supported one seen
        var widthClass = 0
        val sortedWidths: List<WidthSizeClass> = WidthSizeClass.SortedSizeClasses
        for (index in 0 until sortedWidths.size) {
            val sizeClass = sortedWidths[index]
            val value = sizeClass.value
            if (supportedWidths.contains(sizeClass)) {
                // Reaching a breakpoint means a Dps.compare result of zero or above, so a width
                // exactly on a breakpoint selects that class.
                if (Dps.compare(widthDp, WidthSizeClass.Companion.breakpoint(value)) >= 0) {
                    widthClass = value
                    break
                }
                widthClass = value
            }
        }
        val heightDp = DpSizes.height(sizeDp)
        if (Dps.compare(heightDp, 0.0f) < 0) {
            Checks.throwIllegalArgument("Width must not be negative")
            return null
        }
        if (supportedHeights.isEmpty()) {
            Checks.throwIllegalArgument("Must support at least one size class")
            return null
        }
        // As with width, this start survives only if no supported class is found in the sorted
        // list.
        var heightClass = 2
        val sortedHeights: List<HeightSizeClass> = HeightSizeClass.SortedSizeClasses
        // The same selection rule as for width is applied here to HeightSizeClass and its
        // breakpoints.
        for (index in 0 until sortedHeights.size) {
            val sizeClass = sortedHeights[index]
            val value = sizeClass.value
            if (supportedHeights.contains(sizeClass)) {
                if (Dps.compare(heightDp, HeightSizeClass.Companion.breakpoint(value)) >= 0) {
                    heightClass = value
                    break
                }
                heightClass = value
            }
        }
        // The raw class values, not the class objects, are stored in SizeClass.
        return SizeClass(widthClass, heightClass)
    }
}
