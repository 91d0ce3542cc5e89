/*
 * Maps property subtypes and main listing types to Android string resource IDs. Each method is a
 * single when with one resource per listed value, and several values share a resource across the
 * two maps, such as HOUSE, APARTMENT, LAND, HOUSE_GROUP, APARTMENT_GROUP and OTHER. Values not
 * listed fall into an else branch. The object holds no state, so the two methods can be called in
 * any order.
 */
package unnamed

import com.zenrinia.library.model.enums.PropertySubtypes

object PropertyTypeMapper {
    /**
     * The 68 subtype branches map by name, for example LOCK_UP_GARAGE gives
     * R.string.lock_up_garage, so adding a subtype needs both a string resource and a branch here.
     */
    fun mapPropertyType(subType: PropertySubtypes): Int {
        val resId: Int = when (subType) {
            PropertySubtypes.AGRICULTURAL_AREA -> R.string.agricultural_area
            PropertySubtypes.APARTMENT -> R.string.apartment
            PropertySubtypes.APARTMENT_BLOCK -> R.string.apartment_block
            PropertySubtypes.APARTMENT_GROUP -> R.string.apartment_group
            PropertySubtypes.BARGE -> R.string.barge
            PropertySubtypes.BED_N_BREAKFAST -> R.string.bed_n_breakfast
            PropertySubtypes.BOAT_CRUISE -> R.string.boat_cruise
            PropertySubtypes.BUILDING -> R.string.building
            PropertySubtypes.BUILDING_LAND -> R.string.building_land
            PropertySubtypes.BUNGALOW -> R.string.bungalow
            PropertySubtypes.BUSINESS -> R.string.business
            PropertySubtypes.CAMPSITE -> R.string.campsite
            PropertySubtypes.CASTLE -> R.string.castle
            PropertySubtypes.CHALET -> R.string.chalet
            PropertySubtypes.COMMERCIAL_PREMISES -> R.string.commercial_premises
            PropertySubtypes.COMMERCIAL_VILLA -> R.string.commercial_villa
            PropertySubtypes.COUNTRY_COTTAGE -> R.string.country_cottage
            PropertySubtypes.COVERED_PARKING_SPACE -> R.string.covered_parking_space
            PropertySubtypes.DUPLEX -> R.string.duplex
            PropertySubtypes.EXCEPTIONAL_PROPERTY -> R.string.exceptional_property
            PropertySubtypes.FARMHOUSE -> R.string.farmhouse
            PropertySubtypes.FIELDS -> R.string.fields
            PropertySubtypes.FLAT_STUDIO -> R.string.flat_studio
            PropertySubtypes.FOREST -> R.string.forest
            PropertySubtypes.GITES -> R.string.gites
            PropertySubtypes.GROUND_FLOOR -> R.string.ground_floor
            PropertySubtypes.HOLIDAY_PARK -> R.string.holiday_park
            PropertySubtypes.HOTEL -> R.string.hotel
            PropertySubtypes.HOTEL_RESTAURANT_CAFE -> R.string.hotel_restaurant_cafe
            // Returns the same ID as PropertyMainType.HOUSE in mapListingType, so both maps give
            // identical text for a house.
            PropertySubtypes.HOUSE -> R.string.house
            PropertySubtypes.HOUSE_GROUP -> R.string.house_group
            PropertySubtypes.INDUSTRIAL_PREMISES -> R.string.industrial_premises
            PropertySubtypes.KOT -> R.string.kot
            PropertySubtypes.LAND -> R.string.land
            PropertySubtypes.LARGE_TOWN_HOUSE -> R.string.large_town_house
            PropertySubtypes.LOCK_UP_GARAGE -> R.string.lock_up_garage
            PropertySubtypes.LOCK_UP_PARKING -> R.string.lock_up_parking
            PropertySubtypes.LOFT -> R.string.loft
            PropertySubtypes.MANOR_HOUSE -> R.string.manor_house
            PropertySubtypes.MANSION -> R.string.mansion
            PropertySubtypes.MEADOW -> R.string.meadow
            PropertySubtypes.MILL -> R.string.mill
            PropertySubtypes.MIXED_USE_BUILDING -> R.string.mixed_use_building
            PropertySubtypes.MIXED_USE_BUILDING_COMMERCIAL -> R.string.mixed_use_building_commercial
            PropertySubtypes.MIXED_USE_BUILDING_INDUSTRIES -> R.string.mixed_use_building_industries
            PropertySubtypes.MIXED_USE_BUILDING_OFFICES -> R.string.mixed_use_building_offices
            PropertySubtypes.MOBILE_HOME -> R.string.mobile_home
            PropertySubtypes.MODEL_HOUSE -> R.string.model_house
            PropertySubtypes.OFFICE_BLOCK -> R.string.office_block
            PropertySubtypes.OFFICES -> R.string.offices
            PropertySubtypes.ORCHARD -> R.string.orchard
            // OTHER shares R.string.other with PropertyMainType.OTHER, while OTHER_HOUSE and
            // OTHER_PROPERTY each have their own string.
            PropertySubtypes.OTHER -> R.string.other
            PropertySubtypes.OTHER_HOUSE -> R.string.other_house
            PropertySubtypes.OTHER_PROPERTY -> R.string.other_property
            PropertySubtypes.OUTDOOR_PARKING_SPACE -> R.string.outdoor_parking_space
            PropertySubtypes.PAVILION -> R.string.pavilion
            PropertySubtypes.PENTHOUSE -> R.string.penthouse
            PropertySubtypes.PROVINCIAL_FARMHOUSE -> R.string.provincial_farmhouse
            PropertySubtypes.RECREATIONAL_AREA -> R.string.recreational_area
            PropertySubtypes.REFERENCE -> R.string.reference
            PropertySubtypes.SERVICE_FLAT -> R.string.service_flat
            PropertySubtypes.SHOW_HOUSE -> R.string.show_house
            PropertySubtypes.STATIC_CARAVAN -> R.string.static_caravan
            PropertySubtypes.TOWN_HOUSE -> R.string.town_house
            PropertySubtypes.TRIPLEX -> R.string.triplex
            PropertySubtypes.UNBUILDABLE_LAND -> R.string.unbuildable_land
            PropertySubtypes.VILLA -> R.string.villa
            PropertySubtypes.WAREHOUSE -> R.string.warehouse
            else -> {
                // This is reached only for a subtype missing from the branches above. If
                // Assertions.fail() returns instead of throwing, the method returns 0, which is
                // never a valid Android resource ID.
                Assertions.fail()
                0
            }
        }
        return resId
    }

    /**
     * Follows the same pattern for main listing types, with fourteen branches that include
     * combined and grouped types such as HOUSE_AND_APARTMENT and LOT_SALES.
     */
    fun mapListingType(type: PropertyMainType): Int {
        val resId: Int = when (type) {
            PropertyMainType.HOUSE -> R.string.house
            PropertyMainType.APARTMENT -> R.string.apartment
            // Has its own string rather than combining the house and apartment strings.
            PropertyMainType.HOUSE_AND_APARTMENT -> R.string.house_and_apartment
            // R.string.office is distinct from R.string.offices, which the OFFICES subtype uses,
            // so keep the two apart when editing strings.
            PropertyMainType.OFFICE -> R.string.office
            PropertyMainType.INDUSTRY -> R.string.industry
            PropertyMainType.COMMERCIAL -> R.string.commercial
            PropertyMainType.LAND -> R.string.land
            PropertyMainType.GARAGE -> R.string.garage
            PropertyMainType.TENEMENT_BUILDING -> R.string.tenement_building
            PropertyMainType.HOMES_TO_BUILD -> R.string.homes_to_build
            PropertyMainType.HOUSE_GROUP -> R.string.house_group
            PropertyMainType.APARTMENT_GROUP -> R.string.apartment_group
            PropertyMainType.LOT_SALES -> R.string.lot_sales
            PropertyMainType.OTHER -> R.string.other
            else -> {
                // Uses the same fallback as mapPropertyType, returning 0 for an unlisted type if
                // Assertions.fail() returns.
                Assertions.fail()
                0
            }
        }
        return resId
    }
}
