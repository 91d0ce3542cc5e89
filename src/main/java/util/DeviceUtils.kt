package util

import android.content.res.Configuration

object DeviceUtils {
    /** A tablet has a smallest width of at least 600dp. */
    fun isTablet(configuration: Configuration): Boolean = configuration.smallestScreenWidthDp >= 600
}
