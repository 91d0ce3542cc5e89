/*
 * Reads device traits from the configuration: a tablet by its smallest width, the country from the
 * first locale, lowercased. Kotlin's lowercase() uses the invariant locale, so the result does not
 * depend on the device language.
 */
package util

import android.content.res.Configuration

object DeviceUtils {
    /** A tablet has a smallest width of at least 600dp. */
    fun isTablet(configuration: Configuration): Boolean = configuration.smallestScreenWidthDp >= 600

    /** The country of the device's first locale (e.g. "be"), empty when it names none. */
    fun countryCode(context: android.content.Context): String =
        context.resources.configuration.locales[0].country.lowercase()
}
