/*
 * Reads the font weight adjustment from the context's configuration, giving 0 with no context,
 * below API 31, or when the value read is Int.MAX_VALUE.
 */
package unnamed

import android.content.Context
import android.os.Build

object ConfigurationHelper {
    fun getFontWeightAdjustment(context: Context?): Int {
        if (context == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            // No context, or Android 11 and below: no adjustment.
            return 0
        }
        return if (ConfigurationApi31.getFontWeightAdjustment(context.resources.configuration) ==
            Int.MAX_VALUE
        ) 0 else ConfigurationApi31.getFontWeightAdjustment(context.resources.configuration)
    }
}
