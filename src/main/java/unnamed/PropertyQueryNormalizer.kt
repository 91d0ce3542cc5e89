/*
 * Rewrites a search Query in place. Investment searches with no property types get tenement
 * buildings. An exact house-then-apartment pair becomes one combined type. internalTerraceChoices
 * is derived from the garden, terrace and terraceOrGarden flags.
 */
package unnamed

import com.zenrinia.feature.search.criteria.data.model.Query

object PropertyQueryNormalizer {
	@JvmStatic
	fun normalize(query: Query) {
		// investment properties without property types get tenement buildings
		if (query.investmentProperty == true && query.propertyTypes == null) {
			query.propertyTypes = arrayListOf(PropertyMainType.TENEMENT_BUILDING)
		}

		// if exactly "house" and "apartment" property types selected, change them for
		// single "house and apartment"

		query.propertyTypes?.let { pt ->
			if (pt.size == 2 && pt[0] == PropertyMainType.HOUSE && pt[1] == PropertyMainType.APARTMENT) {
				// Order counts: [APARTMENT, HOUSE], or a list with a third entry, stays unchanged.
				query.propertyTypes =
					listOf(PropertyMainType.HOUSE_AND_APARTMENT)
			}
		}

		// outdoor spaces normalization
		if (query.garden == true && query.terrace == null && query.terraceOrGarden == null
		) {
			query.internalTerraceChoices = OutdoorSpaceFilter.WITH_GARDEN
		} else if (query.garden == false && query.terrace == true && query.terraceOrGarden == null
		) {
			// Garden must be explicitly false here; garden null with terrace true matches no
			// branch.
			query.internalTerraceChoices = OutdoorSpaceFilter.TERRACE_ONLY
		} else if (query.garden == null && query.terrace == null && query.terraceOrGarden == true
		) {
			query.internalTerraceChoices = OutdoorSpaceFilter.TERRACE_AND_OR_GARDEN
		} else if (query.garden == false && query.terrace == false && query.terraceOrGarden == null
		) {
			// Both flags must be explicitly false; a null in either one skips this branch.
			query.internalTerraceChoices = OutdoorSpaceFilter.WITHOUT_GARDEN
		} else if (query.garden == null && query.terrace == null && query.terraceOrGarden == null) {
			// Reached only when all three flags are null. Any mix not matched above, such as
			// garden and terrace both true, leaves internalTerraceChoices as it was.
			query.internalTerraceChoices = OutdoorSpaceFilter.DOES_NOT_MATTER
		}
	}
}
