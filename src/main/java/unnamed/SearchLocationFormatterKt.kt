/*
 * Turns a search location into a display label. It uses displayName first. Otherwise it uses the
 * localized "all" string of the district whose id matches case-insensitively, and failing that it
 * returns the raw id. A found label gets a localized suffix for region, province and district
 * types and stays bare for postal codes. Any other type is reported and yields null.
 */
@file:JvmName("SearchLocationFormatterKt")

package unnamed

import android.content.Context
import com.zenrinia.feature.search.criteria.data.model.SearchLocation
import com.zenrinia.immoweb.R

/**
 * Builds the label shown for a location, falling back to the district name and then to the id.
 */
fun SearchLocation.toDisplayString(context: Context): String? {
    var displayedValue = displayName

    if (displayedValue == null) {
        val id = id
        displayedValue = SearchLocation.District.entries.firstOrNull { it.id.equals(id, true) }?.let {
            val allString = when (it) {
                SearchLocation.District.BRUSSELS_DISTRICT -> R.string.all_brussels
                SearchLocation.District.NAMUR_DISTRICT -> R.string.all_namur
                SearchLocation.District.ANTWERP_DISTRICT -> R.string.all_antwerp
                SearchLocation.District.LEUVEN_DISTRICT -> R.string.all_leuven
                SearchLocation.District.GENT_DISTRICT -> R.string.all_gent
                SearchLocation.District.MONS_DISTRICT -> R.string.all_mons
                SearchLocation.District.CHARLEROI_DISTRICT -> R.string.all_charleroi
                SearchLocation.District.MECHELEN_DISTRICT -> R.string.all_mechelen
                SearchLocation.District.LIEGE_DISTRICT -> R.string.all_liege
                SearchLocation.District.AALST_DISTRICT -> R.string.all_aalst
                SearchLocation.District.BRUGGE_DISTRICT -> R.string.all_brugge
                SearchLocation.District.HASSELT_DISTRICT -> R.string.all_hasselt
            }
            context.getString(allString)
        }
    }

    // For example, with no displayName and an id that matches no district, the value stays null,
    // so the id is returned without any type suffix.
    if (displayedValue.isNullOrEmpty()) return id

    // The type is compared exactly, so a lowercase type falls through to the error branch.
    return when (type) {
        "REGION" -> "$displayedValue (${context.getString(R.string.region)})"
        "PROVINCE" -> "$displayedValue (${context.getString(R.string.province)})"
        "POSTAL_CODE" -> displayedValue
        "DISTRICT" -> "$displayedValue (${context.getString(R.string.district)})"
        else -> reportError("searchLocation not recognized").run { null }
    }
}
