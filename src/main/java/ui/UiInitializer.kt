/*
 * Sets AppCompat's process-wide default night mode, so themes follow the system dark setting.
 */
package ui

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate

/** The app's UI set-up: the day/night mode follows the system. */
object UiInitializer {
    fun init(application: Application) {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }
}
