/*
 * Reads one value from the context's current Configuration through ConfigurationHelper.
 */
package unnamed

import android.content.Context

object ScreenConfigHelper {
    fun getScreenLayout(context: Context): Int {
        val configuration = context.resources.configuration
        return ConfigurationHelper.readValue(configuration)
    }
}
