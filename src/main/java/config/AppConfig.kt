/*
 * Holds the package name and version name. init() must run before they are read, or both stay
 * empty strings.
 */
package config

import android.content.Context
import android.content.pm.PackageManager

/** The app's own identity, read once at start-up from the package. */
object AppConfig {
    var packageName: String = ""
        private set
    var versionName: String = ""
        private set

    fun init(context: Context) {
        packageName = context.packageName
        versionName = try {
            // A missing package or a null versionName leaves versionName empty.
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }
}
