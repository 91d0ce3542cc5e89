/*
 * Flattens an array of location lists into SearchLocation entries whose names are localized in the
 * mapper's language. The first item of each non-empty ArrayList sets that list's kind. A City
 * becomes a POSTAL_CODE entry, a District becomes a DISTRICT entry and a Province becomes a
 * PROVINCE entry. Other elements are skipped, and results keep input order.
 */
package unnamed

import com.zenrinia.feature.search.criteria.data.model.SearchLocation
import com.zenrinia.library.model.geojson.City
import com.zenrinia.library.model.geojson.District
import com.zenrinia.library.model.geojson.Province

class SearchLocationMapper(val language:String) : wo6<Array<Any>, List<SearchLocation>> {
    override fun k(locations: Array<Any>): List<SearchLocation> {
        val result = mutableListOf<SearchLocation>()
        for(location in locations){
            // Elements that are not an ArrayList, or are empty, add nothing.
            if(location is ArrayList<*> && location.isNotEmpty()) {
                // Only the first item picks the branch; every item is then cast to that type, so
                // each list must hold a single kind.
                if (location[0] is City) {
                    for (item in location) {
                        val city = (item as City)
                        // Uses the main locality name and postal code, tagged POSTAL_CODE.
                        result.add(
                            SearchLocation(
                                city.mainLocalityName.getLocalizedName(language),
                                city.postalCode,
                                "POSTAL_CODE"
                            )
                        )
                    }
                } else if (location[0] is District) {
                    for (item in location) {
                        val city = (item as District)
                        result.add(
                            SearchLocation(
                                city.name.getLocalizedName(language),
                                city.districtCode,
                                "DISTRICT"
                            )
                        )
                    }
                } else if (location[0] is Province) {
                    for (item in location) {
                        val city = (item as Province)
                        result.add(
                            SearchLocation(
                                city.name.getLocalizedName(language),
                                city.provinceCode,
                                "PROVINCE"
                            )
                        )
                    }
                }
            }
        }
        // Returns an empty list when no element matched any branch.
        return result
    }

}
