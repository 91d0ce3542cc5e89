/*
 * Top-level helpers: one builds a solid-color border stroke from a packed color and a width, one
 * reads a stored string from a primary source and then a secondary source, one settles the app
 * language as "fr", "nl" or "en", one builds a Firebase performance console address from project
 * and app ids, and one passes a condition check through.
 */
@file:JvmName("DeviceUtils")

package unnamed

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp
import androidx.core.os.LocaleListCompat
import androidx.preference.PreferenceManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The Long becomes a Color and then a single-color brush, and the Float becomes the width in Dp.
 */
fun createDelayedValue(context: Long, strokeWidth: Float): BorderStroke {
    val securePref = SolidColor(Color(context))
    return BorderStroke(Dp(strokeWidth), securePref)
}



/**
 * Both loads run on Dispatchers.IO; the secondary source is read only when the primary returns
 * null, and the result is null when both are null.
 */
suspend fun fetchStoredValue(context: StoredValueSource): String? {
    val securePref = withContext(Dispatchers.IO) {
        context.loadFromPrimary()
    }
    if (securePref != null) return securePref
    val fallbackPref = withContext(Dispatchers.IO) {
        context.loadFromSecondary()
    }
    return fallbackPref
}



/**
 * The app-level locales from AppCompatDelegate are checked first, then the saved "curr_language"
 * value, which is returned unmapped, then the first system locale; only prefixes "fr" and "nl" are
 * recognised, so "fr-BE" gives "fr" and "de-DE" gives "en".
 */
fun getPreferredLanguage(context: Context): String {
    val nativeLang =
        AppCompatDelegate.getApplicationLocales()
        .toLanguageTags()
    if (nativeLang.isEmpty()) {
        val storedPref = PreferenceManager.getDefaultSharedPreferences(context)
            .getString("curr_language", null)
        if (storedPref != null) {
            return (storedPref)
        }

        val configuration = context.getResources()?.getConfiguration()
        if (configuration != null) {
            // getISO3Language gives three-letter codes such as "fra" or "nld", which the
            // two-letter prefix checks still match; a missing locale gives "", which falls through
            // to "en".
            val fallbackPref = LocaleListCompat.wrap(configuration.getLocales())
                .get(0)
                ?.getISO3Language() ?: ""

            if (fallbackPref.startsWith("fr",
                )) return "fr"
            if (fallbackPref.startsWith("nl",
                )) return "nl"
        }

        return "en"
    }
    if (nativeLang.startsWith("fr",
        )) return "fr"
    if (nativeLang.startsWith("nl",
        )) return "nl"
    return "en"
}

fun getPerformanceConsoleUrl(projectId: String, appId: String): String =
    "https://console.firebase.google.com/project/$projectId/performance/app/android:$appId"

fun isSatisfied(condition: Condition): Boolean = condition.isSatisfied()
