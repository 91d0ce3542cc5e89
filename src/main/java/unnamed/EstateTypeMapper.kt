/*
 * Stores estate-type names under one tracking key: either a single classified's property type, or
 * a comma-separated list of all queried property types.
 */
package unnamed

import com.zenrinia.feature.classified.data.model.Classified
import com.zenrinia.feature.search.criteria.data.model.Query

fun putEstateType(tokens: TokenMap, classified: Classified) {
    tokens.putValue(ESTATE_TYPE_GLOBAL_KEY, classified.property?.type.toEstateTypeName())
}

fun putPropertyTypes(tokens: TokenMap, query: Query) {
    // A null propertyTypes leaves tokens untouched, while an empty list stores an empty string.
    query.propertyTypes?.let { queriedPropertyTypes ->
        tokens.put(
            ESTATE_TYPE_GLOBAL_KEY,
            queriedPropertyTypes
                .map { it.toEstateTypeName() }
                .joinToString(", "),
        )
    }
}

fun PropertyType?.toEstateTypeName(): String? = when (this) {
    null -> null
    PropertyType.APARTMENT -> "Apartment"
    PropertyType.HOUSE -> "House"
    // The combined type maps to one name joined by a comma with no space, unlike the ", "
    // separator used between query entries.
    PropertyType.HOUSE_AND_APARTMENT -> "House,Apartment"
    PropertyType.INDUSTRY -> "Industry"
    PropertyType.OFFICE -> "Office"
    PropertyType.LAND -> "Land"
    PropertyType.COMMERCIAL -> "Commercial"
    PropertyType.GARAGE -> "Garage"
    PropertyType.HOMES_TO_BUILD -> "Homes to Build"
    PropertyType.TENEMENT_BUILDING -> "Tenement Building"
    // Both group types share the name Project.
    PropertyType.HOUSE_GROUP, PropertyType.APARTMENT_GROUP -> "Project"
    PropertyType.LOT_SALES -> "Lot Sales"
    PropertyType.OTHER -> "Other"
}

private const val ESTATE_TYPE_GLOBAL_KEY = "av_estate_type_global"
