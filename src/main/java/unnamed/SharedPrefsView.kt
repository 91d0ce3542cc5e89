package unnamed

import android.content.SharedPreferences

/**
 * Shared preferences together with the subset of their keys to consider.
 */
class SharedPrefsView(
    val preferenceFile: SharedPreferences,
    val keys: Set<String>?,
)
