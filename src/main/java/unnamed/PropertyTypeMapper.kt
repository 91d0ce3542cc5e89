package unnamed

import unnamed.PropertyType2 as PropertyType

/**
 * Maps property enums to Android string resource ids for display labels. Each branch must name a
 * resource that exists, or the build fails.
 */
object PropertyTypeMapper {
    /**
     * Returns the label resource for a property sub-type; several sub-types share resources with
     * listing types, such as house, apartment, land, house_group, apartment_group and other.
     */
    fun mapPropertyType(subType: PropertySubType): Int {
        val resId: Int = when (subType) {
            PropertySubType.AGRICULTURAL_AREA -> R.string.agricultural_area
            PropertySubType.APARTMENT -> R.string.apartment
            PropertySubType.APARTMENT_BLOCK -> R.string.apartment_block
            PropertySubType.APARTMENT_GROUP -> R.string.apartment_group
            PropertySubType.BARGE -> R.string.barge
            PropertySubType.BED_N_BREAKFAST -> R.string.bed_n_breakfast
            PropertySubType.BOAT_CRUISE -> R.string.boat_cruise
            PropertySubType.BUILDING -> R.string.building
            PropertySubType.BUILDING_LAND -> R.string.building_land
            PropertySubType.BUNGALOW -> R.string.bungalow
            PropertySubType.BUSINESS -> R.string.business
            PropertySubType.CAMPSITE -> R.string.campsite
            PropertySubType.CASTLE -> R.string.castle
            PropertySubType.CHALET -> R.string.chalet
            PropertySubType.COMMERCIAL_PREMISES -> R.string.commercial_premises
            PropertySubType.COMMERCIAL_VILLA -> R.string.commercial_villa
            PropertySubType.COUNTRY_COTTAGE -> R.string.country_cottage
            PropertySubType.COVERED_PARKING_SPACE -> R.string.covered_parking_space
            PropertySubType.DUPLEX -> R.string.duplex
            PropertySubType.EXCEPTIONAL_PROPERTY -> R.string.exceptional_property
            PropertySubType.FARMHOUSE -> R.string.farmhouse
            PropertySubType.FIELDS -> R.string.fields
            PropertySubType.FLAT_STUDIO -> R.string.flat_studio
            PropertySubType.FOREST -> R.string.forest
            PropertySubType.GITES -> R.string.gites
            PropertySubType.GROUND_FLOOR -> R.string.ground_floor
            PropertySubType.HOLIDAY_PARK -> R.string.holiday_park
            PropertySubType.HOTEL -> R.string.hotel
            PropertySubType.HOTEL_RESTAURANT_CAFE -> R.string.hotel_restaurant_cafe
            PropertySubType.HOUSE -> R.string.house
            PropertySubType.HOUSE_GROUP -> R.string.house_group
            PropertySubType.INDUSTRIAL_PREMISES -> R.string.industrial_premises
            PropertySubType.KOT -> R.string.kot
            PropertySubType.LAND -> R.string.land
            PropertySubType.LARGE_TOWN_HOUSE -> R.string.large_town_house
            PropertySubType.LOCK_UP_GARAGE -> R.string.lock_up_garage
            PropertySubType.LOCK_UP_PARKING -> R.string.lock_up_parking
            PropertySubType.LOFT -> R.string.loft
            PropertySubType.MANOR_HOUSE -> R.string.manor_house
            PropertySubType.MANSION -> R.string.mansion
            PropertySubType.MEADOW -> R.string.meadow
            PropertySubType.MILL -> R.string.mill
            PropertySubType.MIXED_USE_BUILDING -> R.string.mixed_use_building
            PropertySubType.MIXED_USE_BUILDING_COMMERCIAL -> R.string.mixed_use_building_commercial
            PropertySubType.MIXED_USE_BUILDING_INDUSTRIES -> R.string.mixed_use_building_industries
            PropertySubType.MIXED_USE_BUILDING_OFFICES -> R.string.mixed_use_building_offices
            PropertySubType.MOBILE_HOME -> R.string.mobile_home
            PropertySubType.MODEL_HOUSE -> R.string.model_house
            PropertySubType.OFFICE_BLOCK -> R.string.office_block
            PropertySubType.OFFICES -> R.string.offices
            PropertySubType.ORCHARD -> R.string.orchard
            PropertySubType.OTHER -> R.string.other
            PropertySubType.OTHER_HOUSE -> R.string.other_house
            PropertySubType.OTHER_PROPERTY -> R.string.other_property
            PropertySubType.OUTDOOR_PARKING_SPACE -> R.string.outdoor_parking_space
            PropertySubType.PAVILION -> R.string.pavilion
            PropertySubType.PENTHOUSE -> R.string.penthouse
            PropertySubType.PROVINCIAL_FARMHOUSE -> R.string.provincial_farmhouse
            PropertySubType.RECREATIONAL_AREA -> R.string.recreational_area
            PropertySubType.REFERENCE -> R.string.reference
            PropertySubType.SERVICE_FLAT -> R.string.service_flat
            PropertySubType.SHOW_HOUSE -> R.string.show_house
            PropertySubType.STATIC_CARAVAN -> R.string.static_caravan
            PropertySubType.TOWN_HOUSE -> R.string.town_house
            PropertySubType.TRIPLEX -> R.string.triplex
            PropertySubType.UNBUILDABLE_LAND -> R.string.unbuildable_land
            PropertySubType.VILLA -> R.string.villa
            PropertySubType.WAREHOUSE -> R.string.warehouse
            else -> {
                Assertions.fail()
                // Zero is never a valid resource id, so a caller that goes on after the assertion
                // and looks it up will fail at the lookup.
                0
            }
        }
        return resId
    }

    /**
     * Returns the label resource for a listing type; it is kept separate from mapPropertyType
     * because the two enums differ even where constant names match.
     */
    fun mapListingType(type: PropertyType): Int {
        val resId: Int = when (type) {
            PropertyType.HOUSE -> R.string.house
            PropertyType.APARTMENT -> R.string.apartment
            PropertyType.HOUSE_AND_APARTMENT -> R.string.house_and_apartment
            PropertyType.OFFICE -> R.string.office
            PropertyType.INDUSTRY -> R.string.industry
            PropertyType.COMMERCIAL -> R.string.commercial
            PropertyType.LAND -> R.string.land
            PropertyType.GARAGE -> R.string.garage
            PropertyType.TENEMENT_BUILDING -> R.string.tenement_building
            PropertyType.HOMES_TO_BUILD -> R.string.homes_to_build
            PropertyType.HOUSE_GROUP -> R.string.house_group
            PropertyType.APARTMENT_GROUP -> R.string.apartment_group
            PropertyType.LOT_SALES -> R.string.lot_sales
            PropertyType.OTHER -> R.string.other
            else -> {
                Assertions.fail()
                0
            }
        }
        return resId
    }
}
