package unnamed

import com.zenrinia.immoweb.R.string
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
            PropertySubType.AGRICULTURAL_AREA -> string.agricultural_area
            PropertySubType.APARTMENT -> string.apartment
            PropertySubType.APARTMENT_BLOCK -> string.apartment_block
            PropertySubType.APARTMENT_GROUP -> string.apartment_group
            PropertySubType.BARGE -> string.barge
            PropertySubType.BED_N_BREAKFAST -> string.bed_n_breakfast
            PropertySubType.BOAT_CRUISE -> string.boat_cruise
            PropertySubType.BUILDING -> string.building
            PropertySubType.BUILDING_LAND -> string.building_land
            PropertySubType.BUNGALOW -> string.bungalow
            PropertySubType.BUSINESS -> string.business
            PropertySubType.CAMPSITE -> string.campsite
            PropertySubType.CASTLE -> string.castle
            PropertySubType.CHALET -> string.chalet
            PropertySubType.COMMERCIAL_PREMISES -> string.commercial_premises
            PropertySubType.COMMERCIAL_VILLA -> string.commercial_villa
            PropertySubType.COUNTRY_COTTAGE -> string.country_cottage
            PropertySubType.COVERED_PARKING_SPACE -> string.covered_parking_space
            PropertySubType.DUPLEX -> string.duplex
            PropertySubType.EXCEPTIONAL_PROPERTY -> string.exceptional_property
            PropertySubType.FARMHOUSE -> string.farmhouse
            PropertySubType.FIELDS -> string.fields
            PropertySubType.FLAT_STUDIO -> string.flat_studio
            PropertySubType.FOREST -> string.forest
            PropertySubType.GITES -> string.gites
            PropertySubType.GROUND_FLOOR -> string.ground_floor
            PropertySubType.HOLIDAY_PARK -> string.holiday_park
            PropertySubType.HOTEL -> string.hotel
            PropertySubType.HOTEL_RESTAURANT_CAFE -> string.hotel_restaurant_cafe
            PropertySubType.HOUSE -> string.house
            PropertySubType.HOUSE_GROUP -> string.house_group
            PropertySubType.INDUSTRIAL_PREMISES -> string.industrial_premises
            PropertySubType.KOT -> string.kot
            PropertySubType.LAND -> string.land
            PropertySubType.LARGE_TOWN_HOUSE -> string.large_town_house
            PropertySubType.LOCK_UP_GARAGE -> string.lock_up_garage
            PropertySubType.LOCK_UP_PARKING -> string.lock_up_parking
            PropertySubType.LOFT -> string.loft
            PropertySubType.MANOR_HOUSE -> string.manor_house
            PropertySubType.MANSION -> string.mansion
            PropertySubType.MEADOW -> string.meadow
            PropertySubType.MILL -> string.mill
            PropertySubType.MIXED_USE_BUILDING -> string.mixed_use_building
            PropertySubType.MIXED_USE_BUILDING_COMMERCIAL -> string.mixed_use_building_commercial
            PropertySubType.MIXED_USE_BUILDING_INDUSTRIES -> string.mixed_use_building_industries
            PropertySubType.MIXED_USE_BUILDING_OFFICES -> string.mixed_use_building_offices
            PropertySubType.MOBILE_HOME -> string.mobile_home
            PropertySubType.MODEL_HOUSE -> string.model_house
            PropertySubType.OFFICE_BLOCK -> string.office_block
            PropertySubType.OFFICES -> string.offices
            PropertySubType.ORCHARD -> string.orchard
            PropertySubType.OTHER -> string.other
            PropertySubType.OTHER_HOUSE -> string.other_house
            PropertySubType.OTHER_PROPERTY -> string.other_property
            PropertySubType.OUTDOOR_PARKING_SPACE -> string.outdoor_parking_space
            PropertySubType.PAVILION -> string.pavilion
            PropertySubType.PENTHOUSE -> string.penthouse
            PropertySubType.PROVINCIAL_FARMHOUSE -> string.provincial_farmhouse
            PropertySubType.RECREATIONAL_AREA -> string.recreational_area
            PropertySubType.REFERENCE -> string.reference
            PropertySubType.SERVICE_FLAT -> string.service_flat
            PropertySubType.SHOW_HOUSE -> string.show_house
            PropertySubType.STATIC_CARAVAN -> string.static_caravan
            PropertySubType.TOWN_HOUSE -> string.town_house
            PropertySubType.TRIPLEX -> string.triplex
            PropertySubType.UNBUILDABLE_LAND -> string.unbuildable_land
            PropertySubType.VILLA -> string.villa
            PropertySubType.WAREHOUSE -> string.warehouse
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
            PropertyType.HOUSE -> string.house
            PropertyType.APARTMENT -> string.apartment
            PropertyType.HOUSE_AND_APARTMENT -> string.house_and_apartment
            PropertyType.OFFICE -> string.office
            PropertyType.INDUSTRY -> string.industry
            PropertyType.COMMERCIAL -> string.commercial
            PropertyType.LAND -> string.land
            PropertyType.GARAGE -> string.garage
            PropertyType.TENEMENT_BUILDING -> string.tenement_building
            PropertyType.HOMES_TO_BUILD -> string.homes_to_build
            PropertyType.HOUSE_GROUP -> string.house_group
            PropertyType.APARTMENT_GROUP -> string.apartment_group
            PropertyType.LOT_SALES -> string.lot_sales
            PropertyType.OTHER -> string.other
            else -> {
                Assertions.fail()
                0
            }
        }
        return resId
    }
}
