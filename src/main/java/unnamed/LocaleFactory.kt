/*
 * Creates a Locale with Locale.of on BAKLAVA and later, and with the older constructor below that.
 */
package unnamed

import android.os.Build

import java.util.Locale

object LocaleFactory {
    fun createLocale(language: String, country: String, variant: String): Locale {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.BAKLAVA) {
            Locale.of(language, country, variant)
        } else {
            Locale(language, country, variant)
        }
    }
}
