/*
 * Pairs each tracked screen with the identifiers two analytics systems expect, which are read
 * through the two constructor properties.
 */
package unnamed

import com.zenrinia.feature.classified.data.model.Stat

/**
 * Maps a tracked page to its Gemius screen name and to its cloud page type; either may be null.
 */
enum class PageTrackingType(
    val gemiusScreenName: ConsentTracker.ScreenName?,
    val cloudName: Stat.Characteristics.PageType?
) {
    /**
     * HOMEPAGE is one of only five entries that set a cloud page type; the rest leave it null.
     */
    HOMEPAGE(
        ConsentTracker.ScreenName.HOME_PAGE,
        Stat.Characteristics.PageType.HOME,
    ),
    PROPERTY_DETAIL(
        ConsentTracker.ScreenName.PROPERTY_DETAIL,
        Stat.Characteristics.PageType.CLASSIFIED
    ),

    /**
     * Only the screen-name side is set; the map view has no cloud page type.
     */
    PROPERTY_MAP(
        ConsentTracker.ScreenName.PROPERTY_MAP,
        null
    ),

    /**
     * The customer detail screen reports the AGENCY_DETAIL screen name, while its cloud type is
     * CUSTOMER.
     */
    CUSTOMER_DETAIL(
        ConsentTracker.ScreenName.AGENCY_DETAIL,
        Stat.Characteristics.PageType.CUSTOMER
    ),
    CUSTOMER_CLASSIFIEDS(
        ConsentTracker.ScreenName.CUSTOMER_CLASSIFIEDS,
        null
    ),
    SEARCH_CRITERIA(
        ConsentTracker.ScreenName.SEARCH_CRITERIA,
        null
    ),
    /**
     * The list and map views of search results use separate cloud types, so the two views can be
     * told apart.
     */
    SEARCH_RESULT_LIST(
        ConsentTracker.ScreenName.SEARCH_RESULT_LIST,
        Stat.Characteristics.PageType.CLASSIFIED_SEARCH_RESULT
    ),

    /**
     * Sets neither identifier, as do REQUEST_INFO_CLASSIFIED, REQUEST_INFO_CUSTOMER and
     * LEAD_QUALITICATION.
     */
    HOME_SEE_MORE_LIST(
        null,
        null,
    ),
    SEARCH_RESULT_MAP(
        ConsentTracker.ScreenName.SEARCH_RESULT_MAP,
        Stat.Characteristics.PageType.CLASSIFIED_SEARCH_RESULT_MAP
    ),

    LOCATION_FILTER(
        ConsentTracker.ScreenName.SEARCH_LOCATION_FILTER,
        null
    ),

    REQUEST_INFO_CLASSIFIED(
        null,
        null
    ),
    REQUEST_INFO_CUSTOMER(
        null,
        null
    ),
    GALLERY(
        ConsentTracker.ScreenName.IMAGE_GALLERY,
        null
    ),

    SEARCH_CODE(
        ConsentTracker.ScreenName.IMMOWEB_CODE,
        null
    ),
    SAVED_PROPERTIES(
        ConsentTracker.ScreenName.SAVED_PROPERTIES,
        null
    ),
    REPORT_MISTAKE(
        ConsentTracker.ScreenName.REPORT_A_MISTAKE,
        null
    ),

    LEAD_QUALITICATION(
        null,
        null
    ),
}
