/*
 * SettingsSource builds a SettingsStore from a SettingsHolder, and the store opens the default
 * SharedPreferences through the holder's context only when preferences is first read.
 */
package unnamed

import android.content.Context
import androidx.preference.PreferenceManager

/**
 * Holds the context that the developer settings store reads its preferences from.
 */
class SettingsHolder(context: Context) {
    /**
     * Keeping the application context instead of the one passed in means the holder never holds on
     * to an Activity.
     */
    val context: Context = context.applicationContext
}

/**
 * The app's default preferences, opened on first use.
 */
class SettingsStore(holder: SettingsHolder) {
    /**
     * Kotlin's lazy is synchronized by default, so the preferences are opened once even when two
     * threads read them first.
     */
    internal val preferences: Lazy<PreferencesHolder> = lazy {
        PreferencesHolder(PreferenceManager.getDefaultSharedPreferences(holder.context))
    }
}

/**
 * Gives the developer settings access to the stored settings.
 */
class SettingsSource(holder: SettingsHolder) {
    val store = SettingsStore(holder)
}
