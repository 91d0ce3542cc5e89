/*
 * Gives window size in pixels, dp-to-px conversion and a coarse screen-size bucket. From API 30
 * on, the size comes from currentWindowMetrics, and the system bar insets can optionally be
 * subtracted. Older versions read the default display's metrics, and includeInsets has no effect
 * there.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.WindowInsets
import android.view.WindowManager

fun Context.getWindowWidth(includeInsets: Boolean): Int =
    with(getSystemService(Context.WINDOW_SERVICE) as WindowManager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val metrics = currentWindowMetrics
            if (includeInsets) {
                metrics.bounds.width()
            } else {
                // Bars count even when hidden, so the value stays stable when bars toggle.
                val insets = metrics.windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
                // For example, bounds 1080 wide with left 0 and right 126 give 954.
                metrics.bounds.width() - insets.left - insets.right
            }
        } else {
            // Legacy path: full display metrics, with no inset handling.
            val metrics = DisplayMetrics()
            @Suppress("DEPRECATION")
            defaultDisplay.getMetrics(metrics)
            metrics.widthPixels
        }
    }

fun Context.getWindowHeight(includeInsets: Boolean): Int =
    with(getSystemService(Context.WINDOW_SERVICE) as WindowManager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val metrics = currentWindowMetrics
            if (includeInsets) {
                metrics.bounds.height()
            } else {
                val insets = metrics.windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
                // For example, height 2400 with top 100 and bottom 50 gives 2250.
                metrics.bounds.height() - insets.top - insets.bottom
            }
        } else {
            val metrics = DisplayMetrics()
            @Suppress("DEPRECATION")
            defaultDisplay.getMetrics(metrics)
            metrics.heightPixels
        }
    }

// Converts any dp value to px value based on current screen metrics
fun Context.dpToPx(dp: Int) =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(),
        resources.displayMetrics,
    )

fun Context.getScreenSize(): Display? =
    when (resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) {
        Configuration.SCREENLAYOUT_SIZE_XLARGE -> Display.LARGE
        Configuration.SCREENLAYOUT_SIZE_NORMAL, Configuration.SCREENLAYOUT_SIZE_LARGE -> Display.MEDIUM
        Configuration.SCREENLAYOUT_SIZE_SMALL -> Display.SMALL
        else -> null
    }
