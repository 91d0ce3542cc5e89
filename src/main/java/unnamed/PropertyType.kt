package unnamed

import java.util.HashMap

/**
 * Each constant carries its own name as a string value, and toString() and value() both return
 * that string, so renaming a constant without updating its string would split the Kotlin name from
 * the serialized one.
 */
enum class PropertyType(private val value: String) {

    /**
     * The JsonValueName annotation and the constructor argument must stay identical, because
     * CONSTANTS is keyed by the constructor string.
     */
    @JsonValueName("AGRICULTURAL_AREA")
    AGRICULTURAL_AREA("AGRICULTURAL_AREA"),

    @JsonValueName("APARTMENT")
    APARTMENT("APARTMENT"),

    @JsonValueName("APARTMENT_BLOCK")
    APARTMENT_BLOCK("APARTMENT_BLOCK"),

    @JsonValueName("APARTMENT_GROUP")
    APARTMENT_GROUP("APARTMENT_GROUP"),

    @JsonValueName("BARGE")
    BARGE("BARGE"),

    @JsonValueName("BED_N_BREAKFAST")
    BED_N_BREAKFAST("BED_N_BREAKFAST"),

    @JsonValueName("BOAT_CRUISE")
    BOAT_CRUISE("BOAT_CRUISE"),

    @JsonValueName("BUILDING")
    BUILDING("BUILDING"),

    @JsonValueName("BUILDING_LAND")
    BUILDING_LAND("BUILDING_LAND"),

    @JsonValueName("BUNGALOW")
    BUNGALOW("BUNGALOW"),

    @JsonValueName("BUSINESS")
    BUSINESS("BUSINESS"),

    @JsonValueName("CAMPSITE")
    CAMPSITE("CAMPSITE"),

    @JsonValueName("CASTLE")
    CASTLE("CASTLE"),

    @JsonValueName("CHALET")
    CHALET("CHALET"),

    @JsonValueName("COMMERCIAL_PREMISES")
    COMMERCIAL_PREMISES("COMMERCIAL_PREMISES"),

    @JsonValueName("COMMERCIAL_VILLA")
    COMMERCIAL_VILLA("COMMERCIAL_VILLA"),

    @JsonValueName("COUNTRY_COTTAGE")
    COUNTRY_COTTAGE("COUNTRY_COTTAGE"),

    @JsonValueName("COVERED_PARKING_SPACE")
    COVERED_PARKING_SPACE("COVERED_PARKING_SPACE"),

    @JsonValueName("DUPLEX")
    DUPLEX("DUPLEX"),

    @JsonValueName("EXCEPTIONAL_PROPERTY")
    EXCEPTIONAL_PROPERTY("EXCEPTIONAL_PROPERTY"),

    @JsonValueName("FARMHOUSE")
    FARMHOUSE("FARMHOUSE"),

    @JsonValueName("FIELDS")
    FIELDS("FIELDS"),

    @JsonValueName("FLAT_STUDIO")
    FLAT_STUDIO("FLAT_STUDIO"),

    @JsonValueName("FOREST")
    FOREST("FOREST"),

    @JsonValueName("GITES")
    GITES("GITES"),

    @JsonValueName("GROUND_FLOOR")
    GROUND_FLOOR("GROUND_FLOOR"),

    @JsonValueName("HOLIDAY_PARK")
    HOLIDAY_PARK("HOLIDAY_PARK"),

    @JsonValueName("HOTEL")
    HOTEL("HOTEL"),

    @JsonValueName("HOTEL_RESTAURANT_CAFE")
    HOTEL_RESTAURANT_CAFE("HOTEL_RESTAURANT_CAFE"),

    @JsonValueName("HOUSE")
    HOUSE("HOUSE"),

    @JsonValueName("HOUSE_GROUP")
    HOUSE_GROUP("HOUSE_GROUP"),

    @JsonValueName("INDUSTRIAL_PREMISES")
    INDUSTRIAL_PREMISES("INDUSTRIAL_PREMISES"),

    @JsonValueName("KOT")
    KOT("KOT"),

    @JsonValueName("LAND")
    LAND("LAND"),

    @JsonValueName("LARGE_TOWN_HOUSE")
    LARGE_TOWN_HOUSE("LARGE_TOWN_HOUSE"),

    @JsonValueName("LOCK_UP_GARAGE")
    LOCK_UP_GARAGE("LOCK_UP_GARAGE"),

    @JsonValueName("LOCK_UP_PARKING")
    LOCK_UP_PARKING("LOCK_UP_PARKING"),

    @JsonValueName("LOFT")
    LOFT("LOFT"),

    @JsonValueName("MANOR_HOUSE")
    MANOR_HOUSE("MANOR_HOUSE"),

    @JsonValueName("MANSION")
    MANSION("MANSION"),

    @JsonValueName("MEADOW")
    MEADOW("MEADOW"),

    @JsonValueName("MILL")
    MILL("MILL"),

    @JsonValueName("MIXED_USE_BUILDING")
    MIXED_USE_BUILDING("MIXED_USE_BUILDING"),

    @JsonValueName("MIXED_USE_BUILDING_COMMERCIAL")
    MIXED_USE_BUILDING_COMMERCIAL("MIXED_USE_BUILDING_COMMERCIAL"),

    @JsonValueName("MIXED_USE_BUILDING_INDUSTRIES")
    MIXED_USE_BUILDING_INDUSTRIES("MIXED_USE_BUILDING_INDUSTRIES"),

    @JsonValueName("MIXED_USE_BUILDING_OFFICES")
    MIXED_USE_BUILDING_OFFICES("MIXED_USE_BUILDING_OFFICES"),

    @JsonValueName("MOBILE_HOME")
    MOBILE_HOME("MOBILE_HOME"),

    @JsonValueName("MODEL_HOUSE")
    MODEL_HOUSE("MODEL_HOUSE"),

    @JsonValueName("OFFICE_BLOCK")
    OFFICE_BLOCK("OFFICE_BLOCK"),

    @JsonValueName("OFFICES")
    OFFICES("OFFICES"),

    @JsonValueName("ORCHARD")
    ORCHARD("ORCHARD"),

    @JsonValueName("OTHER")
    OTHER("OTHER"),

    @JsonValueName("OTHER_HOUSE")
    OTHER_HOUSE("OTHER_HOUSE"),

    @JsonValueName("OTHER_PROPERTY")
    OTHER_PROPERTY("OTHER_PROPERTY"),

    @JsonValueName("OUTDOOR_PARKING_SPACE")
    OUTDOOR_PARKING_SPACE("OUTDOOR_PARKING_SPACE"),

    @JsonValueName("PAVILION")
    PAVILION("PAVILION"),

    @JsonValueName("PENTHOUSE")
    PENTHOUSE("PENTHOUSE"),

    @JsonValueName("PROVINCIAL_FARMHOUSE")
    PROVINCIAL_FARMHOUSE("PROVINCIAL_FARMHOUSE"),

    @JsonValueName("RECREATIONAL_AREA")
    RECREATIONAL_AREA("RECREATIONAL_AREA"),

    @JsonValueName("REFERENCE")
    REFERENCE("REFERENCE"),

    @JsonValueName("SERVICE_FLAT")
    SERVICE_FLAT("SERVICE_FLAT"),

    @JsonValueName("SHOW_HOUSE")
    SHOW_HOUSE("SHOW_HOUSE"),

    @JsonValueName("STATIC_CARAVAN")
    STATIC_CARAVAN("STATIC_CARAVAN"),

    @JsonValueName("TOWN_HOUSE")
    TOWN_HOUSE("TOWN_HOUSE"),

    @JsonValueName("TRIPLEX")
    TRIPLEX("TRIPLEX"),

    @JsonValueName("UNBUILDABLE_LAND")
    UNBUILDABLE_LAND("UNBUILDABLE_LAND"),

    @JsonValueName("VILLA")
    VILLA("VILLA"),

    @JsonValueName("WAREHOUSE")
    WAREHOUSE("WAREHOUSE");

    override fun toString() = value

    fun value(): String = value

    companion object {
        /**
         * This lookup table maps a value string to its constant and is filled once from values()
         * when the companion initializes. Keys are unique only because every value string is
         * distinct.
         */
        private val CONSTANTS = HashMap<String, PropertyType>()

        /**
         * This populates CONSTANTS before any companion member runs; a duplicate value string
         * would silently overwrite the earlier constant.
         */
        init {
            for (v in values()) {
                CONSTANTS[v.value] = v
            }
        }

        /**
         * This returns a new mutable list on each call, so callers may modify it freely. Order
         * follows the add calls and is kept as written. A null or unlisted category gives an empty
         * list, never null.
         */
        fun getTypesForCategory(category: PropertyType2?): ArrayList<PropertyType> {
            val result = arrayListOf<PropertyType>()

            // A type may appear under several categories; for example VILLA is listed under HOUSE,
            // TENEMENT_BUILDING and OFFICE, and HOUSE under HOUSE, TENEMENT_BUILDING and OTHER.
            when (category) {
                PropertyType2.HOUSE -> {
                    result.add(HOUSE)
                    result.add(TOWN_HOUSE)
                    result.add(MANSION)
                    result.add(APARTMENT_BLOCK)
                    result.add(MIXED_USE_BUILDING)
                    result.add(PAVILION)
                    result.add(VILLA)
                    result.add(FARMHOUSE)
                    result.add(COUNTRY_COTTAGE)
                    result.add(CASTLE)
                    result.add(BUNGALOW)
                    result.add(CHALET)
                    result.add(MANOR_HOUSE)
                    result.add(EXCEPTIONAL_PROPERTY)
                    result.add(OTHER_PROPERTY)
                }
                PropertyType2.APARTMENT -> {
                    result.add(APARTMENT)
                    result.add(FLAT_STUDIO)
                    result.add(LOFT)
                    result.add(DUPLEX)
                    result.add(TRIPLEX)
                    result.add(GROUND_FLOOR)
                    result.add(PENTHOUSE)
                    result.add(KOT)
                    result.add(SERVICE_FLAT)
                }
                // This concatenates the HOUSE list and then the APARTMENT list, 15 + 9 = 24
                // entries. No duplicates are removed, though none overlap today; adding a shared
                // type to both would make it appear twice.
                PropertyType2.HOUSE_AND_APARTMENT -> {
                    result.addAll(getTypesForCategory(PropertyType2.HOUSE))
                    result.addAll(getTypesForCategory(PropertyType2.APARTMENT))
                }
                // This list is written out in full rather than built from other categories, so
                // changes to HOUSE, APARTMENT, COMMERCIAL or GARAGE do not carry over here.
                PropertyType2.TENEMENT_BUILDING -> {
                    result.add(APARTMENT)
                    result.add(BUSINESS)
                    result.add(LOCK_UP_PARKING)
                    result.add(COVERED_PARKING_SPACE)
                    result.add(FARMHOUSE)
                    result.add(HOTEL_RESTAURANT_CAFE)
                    result.add(LOCK_UP_GARAGE)
                    result.add(MANSION)
                    result.add(OTHER_PROPERTY)
                    result.add(PENTHOUSE)
                    result.add(TRIPLEX)
                    result.add(APARTMENT_BLOCK)
                    result.add(CASTLE)
                    result.add(COMMERCIAL_PREMISES)
                    result.add(DUPLEX)
                    result.add(FLAT_STUDIO)
                    result.add(HOUSE)
                    result.add(LOFT)
                    result.add(MIXED_USE_BUILDING_COMMERCIAL)
                    result.add(OUTDOOR_PARKING_SPACE)
                    result.add(SERVICE_FLAT)
                    result.add(VILLA)
                    result.add(BUNGALOW)
                    result.add(CHALET)
                    result.add(COUNTRY_COTTAGE)
                    result.add(EXCEPTIONAL_PROPERTY)
                    result.add(GROUND_FLOOR)
                    result.add(KOT)
                    result.add(MANOR_HOUSE)
                    result.add(PAVILION)
                    result.add(TOWN_HOUSE)
                }
                PropertyType2.LAND -> {
                    result.add(BUILDING_LAND)
                    result.add(RECREATIONAL_AREA)
                    result.add(FOREST)
                    result.add(FIELDS)
                    result.add(MEADOW)
                    result.add(ORCHARD)
                    result.add(UNBUILDABLE_LAND)
                    result.add(AGRICULTURAL_AREA)
                    result.add(LAND)
                }
                PropertyType2.COMMERCIAL -> {
                    result.add(BUSINESS)
                    result.add(COMMERCIAL_PREMISES)
                    result.add(MIXED_USE_BUILDING_COMMERCIAL)
                    result.add(HOTEL_RESTAURANT_CAFE)
                }
                PropertyType2.OFFICE -> {
                    result.add(OFFICE_BLOCK)
                    result.add(LARGE_TOWN_HOUSE)
                    result.add(OFFICES)
                    result.add(VILLA)
                    result.add(BUILDING)
                    result.add(MIXED_USE_BUILDING_OFFICES)
                }
                PropertyType2.INDUSTRY -> {
                    result.add(INDUSTRIAL_PREMISES)
                    result.add(MIXED_USE_BUILDING_INDUSTRIES)
                    result.add(WAREHOUSE)
                }
                PropertyType2.GARAGE -> {
                    result.add(OUTDOOR_PARKING_SPACE)
                    result.add(COVERED_PARKING_SPACE)
                    result.add(LOCK_UP_GARAGE)
                    result.add(LOCK_UP_PARKING)
                }
                PropertyType2.OTHER -> {
                    result.add(PROVINCIAL_FARMHOUSE)
                    result.add(MILL)
                    result.add(BED_N_BREAKFAST)
                    result.add(GITES)
                    result.add(STATIC_CARAVAN)
                    result.add(MOBILE_HOME)
                    result.add(CAMPSITE)
                    result.add(HOUSE)
                    result.add(HOLIDAY_PARK)
                    result.add(BARGE)
                    result.add(HOTEL)
                    result.add(BOAT_CRUISE)
                    result.add(OTHER)
                }
                else -> {}
            }

            // The when has an else branch, so any other category value, including null, falls
            // through to an empty list.
            return result
        }
    }

}
