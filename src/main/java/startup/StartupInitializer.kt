/*
 * Initializes WorkManager once with a default configuration. The isInitialized guard matters
 * because a second initialize call throws.
 */
package startup

import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkManager

/** Start-up work that has to run before the rest of the app: the WorkManager that background jobs use. */
object StartupInitializer {
    fun init(context: Context) {
        if (!WorkManager.isInitialized()) {
            WorkManager.initialize(context, Configuration.Builder().build())
        }
    }
}
