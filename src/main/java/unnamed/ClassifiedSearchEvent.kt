/*
 * Tracking events for classified search, each bound to a fixed snake_case string in value. Rent
 * and buy have separate entries for both list results and map results.
 */
package unnamed

public enum class ClassifiedSearchEvent(public val value: String) {
    RESULTS_RENT("classified_search_results_rent"),
    RESULTS_BUY("classified_search_results_buy"),
    RESULTS_MAP_RENT("classified_search_results_map_rent"),
    RESULTS_MAP_BUY("classified_search_results_map_buy"),
    ADVANCED_CRITERIA("classified_search_advanced_criteria"),
    LOCATION("classified_search_location"),
    LOCATION_MAP("classified_search_location_map"),
    ENERGY_CERTIFICATE("classified_search_energy_certificate"),
    ESTATE_SUBTYPE("classified_search_estate_subtype"),
    BUILDING_STATE("classified_search_building_state"),
    SEARCH_BY_CODE("classified_search_by_code")
}
