/*
 * Checks how DateFormats.currentLocale picks its language. A value stored under curr_language in
 * the default SharedPreferences wins. Otherwise the device language is used when it is French or
 * Dutch, and any other language falls back to English, as German does here.
 */
package unnamed

import androidx.preference.PreferenceManager
import com.zenrinia.library.ManifestProvidersTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(ManifestProvidersTestRunner::class)
class PreferredLanguageTest {

    @Test
    fun theFormatsLocaleFollowsTheStoredLanguageElseTheDeviceNarrowedToFrNlOrEn() {
        val context = RuntimeEnvironment.getApplication()
        RuntimeEnvironment.setQualifiers("de")
        assertEquals("en", DateFormats.currentLocale().language)
        RuntimeEnvironment.setQualifiers("nl-rBE")
        assertEquals("nl", DateFormats.currentLocale().language)
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("curr_language", "fr").commit()
        assertEquals("fr", DateFormats.currentLocale().language)
    }
}
