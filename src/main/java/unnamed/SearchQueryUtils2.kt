/*
 * Puts search queries into a canonical form, so that queries that differ only in case, order,
 * duplicates or equivalent encodings compare equal. It uses that form to tell whether a new search
 * duplicates a saved one. normalizeQuery does the core work. Location sets are uppercased and
 * normalized, and typed search locations are used when no location sets are given. List fields are
 * deduplicated and sorted by name, empty lists become null, and defaults are filled in for price
 * type, countries and the investment flag.
 */
package unnamed

import com.zenrinia.feature.classified.data.model.TransactionTypes
import com.zenrinia.feature.search.criteria.data.model.Query
import com.zenrinia.feature.search.criteria.data.model.SearchLocation
import com.zenrinia.library.model.SavedSearch

import java.util.ArrayList
import java.util.HashSet

object SearchQueryUtils {

    @JvmStatic
    fun normalizeUpperCaseSet(source: HashSet<String>): HashSet<String>? {
        val normalized = HashSet<String>()
        for (item in source) {
            val value = TextNormalizer.normalize(item).uppercase()
            normalized.add(value)
        }
        // An empty result becomes null, so an empty set and a missing set normalize to the same
        // value.
        return normalized.takeIf { it.isNotEmpty() }
    }

    @JvmStatic
    fun isDuplicateSavedSearch(newSearch: Query, existingSearches: List<SavedSearch>): Boolean {
        val normalizedSearch = normalizeQuery(newSearch)
        if (existingSearches.isEmpty()) return false

        // Saved searches with a null query never match.
        return existingSearches.any { saved -> saved.query?.let { normalizeQuery(it) } == normalizedSearch }
    }

    @JvmStatic
    fun normalizeQuery(query: Query): Query {
        val postalCodes = query.postalCodes?.let { entries ->
            val normalizedPostalCodes = HashSet<String>()
            for (entry in entries) {
                // An entry may hold comma-separated codes; for example, "1000,1050" adds both 1000
                // and 1050.
                entry.split(",").forEach { normalizedPostalCodes.add(it) }
            }
            normalizeUpperCaseSet(normalizedPostalCodes)
        }
        val districts = query.districts?.let { normalizeUpperCaseSet(it) }
        val provinces = query.provinces?.let { normalizeUpperCaseSet(it) }
        val regions = query.regions?.let { normalizeUpperCaseSet(it) }

        // Typed search locations are used only when all four explicit location sets are null or
        // empty. For example, a location with type "postal_code" and value "1000" fills
        // postalCodes with "1000". Locations whose type is none of the four keys are dropped.
        val locationFields = if (postalCodes == null && districts == null && provinces == null && regions == null) {
            val locations = query.searchLocations ?: emptyList<SearchLocation>()
            val grouped = locations
                .groupBy(keySelector = { it.type?.uppercase() }, valueTransform = {
                    TextNormalizer.normalize(it.value).uppercase()
                })
            SearchQueryGroup(
                postalCodes = grouped["POSTAL_CODE"]?.toHashSet(),
                districts = grouped["DISTRICT"]?.toHashSet(),
                provinces = grouped["PROVINCE"]?.toHashSet(),
                regions = grouped["REGION"]?.toHashSet(),
            )
        } else {
            SearchQueryGroup(postalCodes, districts, provinces, regions)
        }

        val propertyTypes = (query.propertyTypes ?: emptyList())
            .flatMap {
                // HOUSE_AND_APARTMENT expands to HOUSE and APARTMENT, so it matches a query that
                // lists both.
                if (it == PropertyType.HOUSE_AND_APARTMENT) {
                    listOf(
                        PropertyType.HOUSE,
                        PropertyType.APARTMENT,
                    )
                } else {
                    listOf(it)
                }
            }
            .distinct()
            .sortedBy { it.name }

        val transactionTypes = query.transactionTypes
            ?.distinct()
            ?.sortedBy { it.name }
            ?.takeIf { it.isNotEmpty() }

        // A query whose only property type is TENEMENT_BUILDING is stored with investmentProperty
        // set to true and no property types.
        val tenementOnly = propertyTypes == listOf(PropertyType.TENEMENT_BUILDING)
        val soldOrRented = query.isSoldOrRented ?: false

        // An explicit priceType wins. Otherwise the first transaction type by name decides:
        // FOR_SALE gives PRICE and FOR_RENT gives MONTHLY_RENTAL_PRICE.
        val priceType = query.priceType ?: when (transactionTypes?.firstOrNull()) {
            TransactionTypes.FOR_SALE -> PriceType.PRICE
            TransactionTypes.FOR_RENT -> PriceType.MONTHLY_RENTAL_PRICE
            else -> null
        }

        // Missing or empty countries default to the set {"BE"}.
        val countries = query.countries?.let { normalizeUpperCaseSet(it) } ?: hashSetOf("BE")

        val investmentPropertyFlag =
            if (tenementOnly) true else query.investmentProperty

        val propertyTypesForQuery = when {
            tenementOnly -> null
            propertyTypes.isEmpty() -> null
            else -> propertyTypes
        }

        val propertySubTypes = query.propertySubTypes
            ?.distinct()
            ?.sortedBy { it.name }
            ?.takeIf { it.isNotEmpty() }

        val buildingConditions = query.buildingConditions
            ?.distinct()
            ?.sortedBy { it.name }
            ?.takeIf { it.isNotEmpty() }

        val epcScores = query.epcScores
            ?.distinct()
            ?.sortedBy { it.name }
            ?.let { ArrayList(it) }
            ?.takeIf { it.isNotEmpty() }

        // Areas are sorted by their natural order rather than by name.
        val geoSearchAreas = query.geoSearchAreas
            ?.distinct()
            ?.sorted()
            ?.takeIf { it.isNotEmpty() }

        return query.copy(
            postalCodes = locationFields.postalCodes,
            districts = locationFields.districts,
            provinces = locationFields.provinces,
            regions = locationFields.regions,
            propertyTypes = propertyTypesForQuery,
            transactionTypes = transactionTypes,
            priceType = priceType,
            countries = countries,
            investmentProperty = investmentPropertyFlag,
            soldOrRented = soldOrRented,
            propertySubTypes = propertySubTypes,
            buildingConditions = buildingConditions,
            epcScores = epcScores,
            geoSearchAreas = geoSearchAreas,
        )
    }
}
