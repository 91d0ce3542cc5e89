/*
 * Stateless helpers for theme colours, postal-code ids and place names in the user's language.
 */
package du

import android.content.Context
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.zenrinia.library.model.geojson.Name

object LocationNames {

    /** Resolves a theme colour attribute of the context; 0 when the theme does not set it. */
    @JvmStatic
    fun getColor(context: Context, attr: Int): Int {
        val value = TypedValue()
        if (!context.theme.resolveAttribute(attr, value, true)) return 0
        // A reference attribute resolves to a resource id that is read as a colour. An inline
        // colour has no resource id, and its data is the colour itself.
        return if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data
    }

    private const val COUNTRY_PREFIX = "BE-"

    /** A stored postal code ("BE-1000") as the location service knows it ("1000"). */
    @JvmStatic
    fun normalizePostalCode(postalCode: String): String = postalCode.trim().removePrefix(COUNTRY_PREFIX)

    /** A location id without its country prefix, so "BE-1000" and "1000" compare equal. */
    @JvmStatic
    fun normalize(id: String): String = normalizePostalCode(id)

    /**
     * The name in the language of the context (nl, fr, else en); when that one is missing, the
     * first of the others that is set.
     */
    @JvmStatic
    fun localizeName(name: Name?, context: Context): String? {
        if (name == null) return null
        val language = context.resources.configuration.locales[0].language
        val preferred = when (language) {
            "nl" -> name.dutchName
            "fr" -> name.frenchName
            else -> name.englishName
        }
        // Example: with language "de", englishName is preferred. If it is null, frenchName and
        // then dutchName are tried, and null comes back when all three are null.
        return preferred ?: name.englishName ?: name.frenchName ?: name.dutchName
    }
}
