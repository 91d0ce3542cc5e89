/*
 * Wraps a SharedPreferences instance, exposed as prefs.
 */
package unnamed

import android.content.SharedPreferences

internal class PreferencesHolder(
    val prefs: SharedPreferences,
)
