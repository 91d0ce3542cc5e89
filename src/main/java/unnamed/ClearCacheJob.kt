/*
 * Deletes a fixed subdirectory of the app cache and returns the outcome as a Result, so a thrown
 * exception comes back as a failure.
 */
package unnamed

import android.content.Context
import java.io.File

class ClearCacheJob(
    val context: Context
) {
    fun run(): Result<Boolean> = runCatching {
        File(context.cacheDir, "advertisingsdk/init_config/").deleteRecursively()
    }
}
