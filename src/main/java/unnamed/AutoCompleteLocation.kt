/*
 * Data holder for an autocomplete location's address parts and the query it came from. Every field
 * defaults to null, and only type can be reassigned.
 */
package unnamed

import com.zenrinia.library.model.autocomplete.ParamQuery
import unnamed.AutoCompleteCategory.CategoryType

data class AutoCompleteLocation(
    val localityName: String? = null,
    var type: CategoryType? = null,
    val postalCode: String? = null,
    val countryCode: String? = null,
    val countryName: String? = null,
    val provinceName: String? = null,
    val districtName: String? = null,
    val regionName: String? = null,
    val mainLocality: String? = null,
    val regionCode: String? = null,
    val query: ParamQuery? = null
)
