/*
 * Enumerates property subtypes as constants that Gson serializes, each keeping its string in
 * value, which both toString and value() return. When the companion is initialized it fills a map
 * from string to constant. getTypesForCategory groups the constants under each PropertyMainType
 * and builds a new list on each call. The category lists overlap, so one constant can belong to
 * several categories.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.util.HashMap

/**
 * Each constant's name equals its string, so name and toString give the same text; that stops
 * holding if an entry's string is ever changed.
 */
enum class PropertyType(private val value: String) {

    /**
     * The SerializedName annotation and the constructor argument must stay identical, because
     * CONSTANTS is keyed by the constructor string.
     */
    @SerializedName("AGRICULTURAL_AREA")
    AGRICULTURAL_AREA("AGRICULTURAL_AREA"),

    @SerializedName("APARTMENT")
    APARTMENT("APARTMENT"),

    @SerializedName("APARTMENT_BLOCK")
    APARTMENT_BLOCK("APARTMENT_BLOCK"),

    /**
     * No category in getTypesForCategory returns this constant, and the same holds for
     * COMMERCIAL_VILLA, HOUSE_GROUP, MODEL_HOUSE, OTHER_HOUSE, REFERENCE and SHOW_HOUSE.
     */
    @SerializedName("APARTMENT_GROUP")
    APARTMENT_GROUP("APARTMENT_GROUP"),

    @SerializedName("BARGE")
    BARGE("BARGE"),

    @SerializedName("BED_N_BREAKFAST")
    BED_N_BREAKFAST("BED_N_BREAKFAST"),

    @SerializedName("BOAT_CRUISE")
    BOAT_CRUISE("BOAT_CRUISE"),

    @SerializedName("BUILDING")
    BUILDING("BUILDING"),

    @SerializedName("BUILDING_LAND")
    BUILDING_LAND("BUILDING_LAND"),

    @SerializedName("BUNGALOW")
    BUNGALOW("BUNGALOW"),

    @SerializedName("BUSINESS")
    BUSINESS("BUSINESS"),

    @SerializedName("CAMPSITE")
    CAMPSITE("CAMPSITE"),

    @SerializedName("CASTLE")
    CASTLE("CASTLE"),

    @SerializedName("CHALET")
    CHALET("CHALET"),

    @SerializedName("COMMERCIAL_PREMISES")
    COMMERCIAL_PREMISES("COMMERCIAL_PREMISES"),

    @SerializedName("COMMERCIAL_VILLA")
    COMMERCIAL_VILLA("COMMERCIAL_VILLA"),

    @SerializedName("COUNTRY_COTTAGE")
    COUNTRY_COTTAGE("COUNTRY_COTTAGE"),

    @SerializedName("COVERED_PARKING_SPACE")
    COVERED_PARKING_SPACE("COVERED_PARKING_SPACE"),

    @SerializedName("DUPLEX")
    DUPLEX("DUPLEX"),

    @SerializedName("EXCEPTIONAL_PROPERTY")
    EXCEPTIONAL_PROPERTY("EXCEPTIONAL_PROPERTY"),

    @SerializedName("FARMHOUSE")
    FARMHOUSE("FARMHOUSE"),

    @SerializedName("FIELDS")
    FIELDS("FIELDS"),

    @SerializedName("FLAT_STUDIO")
    FLAT_STUDIO("FLAT_STUDIO"),

    @SerializedName("FOREST")
    FOREST("FOREST"),

    @SerializedName("GITES")
    GITES("GITES"),

    @SerializedName("GROUND_FLOOR")
    GROUND_FLOOR("GROUND_FLOOR"),

    @SerializedName("HOLIDAY_PARK")
    HOLIDAY_PARK("HOLIDAY_PARK"),

    @SerializedName("HOTEL")
    HOTEL("HOTEL"),

    @SerializedName("HOTEL_RESTAURANT_CAFE")
    HOTEL_RESTAURANT_CAFE("HOTEL_RESTAURANT_CAFE"),

    /**
     * Returned for the HOUSE, HOUSE_AND_APARTMENT, TENEMENT_BUILDING and OTHER categories.
     */
    @SerializedName("HOUSE")
    HOUSE("HOUSE"),

    @SerializedName("HOUSE_GROUP")
    HOUSE_GROUP("HOUSE_GROUP"),

    @SerializedName("INDUSTRIAL_PREMISES")
    INDUSTRIAL_PREMISES("INDUSTRIAL_PREMISES"),

    @SerializedName("KOT")
    KOT("KOT"),

    @SerializedName("LAND")
    LAND("LAND"),

    @SerializedName("LARGE_TOWN_HOUSE")
    LARGE_TOWN_HOUSE("LARGE_TOWN_HOUSE"),

    @SerializedName("LOCK_UP_GARAGE")
    LOCK_UP_GARAGE("LOCK_UP_GARAGE"),

    @SerializedName("LOCK_UP_PARKING")
    LOCK_UP_PARKING("LOCK_UP_PARKING"),

    @SerializedName("LOFT")
    LOFT("LOFT"),

    @SerializedName("MANOR_HOUSE")
    MANOR_HOUSE("MANOR_HOUSE"),

    @SerializedName("MANSION")
    MANSION("MANSION"),

    @SerializedName("MEADOW")
    MEADOW("MEADOW"),

    @SerializedName("MILL")
    MILL("MILL"),

    @SerializedName("MIXED_USE_BUILDING")
    MIXED_USE_BUILDING("MIXED_USE_BUILDING"),

    @SerializedName("MIXED_USE_BUILDING_COMMERCIAL")
    MIXED_USE_BUILDING_COMMERCIAL("MIXED_USE_BUILDING_COMMERCIAL"),

    @SerializedName("MIXED_USE_BUILDING_INDUSTRIES")
    MIXED_USE_BUILDING_INDUSTRIES("MIXED_USE_BUILDING_INDUSTRIES"),

    @SerializedName("MIXED_USE_BUILDING_OFFICES")
    MIXED_USE_BUILDING_OFFICES("MIXED_USE_BUILDING_OFFICES"),

    @SerializedName("MOBILE_HOME")
    MOBILE_HOME("MOBILE_HOME"),

    @SerializedName("MODEL_HOUSE")
    MODEL_HOUSE("MODEL_HOUSE"),

    @SerializedName("OFFICE_BLOCK")
    OFFICE_BLOCK("OFFICE_BLOCK"),

    @SerializedName("OFFICES")
    OFFICES("OFFICES"),

    @SerializedName("ORCHARD")
    ORCHARD("ORCHARD"),

    /**
     * Distinct from OTHER_PROPERTY and OTHER_HOUSE: only the OTHER category returns this constant,
     * OTHER_PROPERTY comes back for HOUSE, HOUSE_AND_APARTMENT and TENEMENT_BUILDING, and
     * OTHER_HOUSE for none.
     */
    @SerializedName("OTHER")
    OTHER("OTHER"),

    @SerializedName("OTHER_HOUSE")
    OTHER_HOUSE("OTHER_HOUSE"),

    @SerializedName("OTHER_PROPERTY")
    OTHER_PROPERTY("OTHER_PROPERTY"),

    @SerializedName("OUTDOOR_PARKING_SPACE")
    OUTDOOR_PARKING_SPACE("OUTDOOR_PARKING_SPACE"),

    @SerializedName("PAVILION")
    PAVILION("PAVILION"),

    @SerializedName("PENTHOUSE")
    PENTHOUSE("PENTHOUSE"),

    @SerializedName("PROVINCIAL_FARMHOUSE")
    PROVINCIAL_FARMHOUSE("PROVINCIAL_FARMHOUSE"),

    @SerializedName("RECREATIONAL_AREA")
    RECREATIONAL_AREA("RECREATIONAL_AREA"),

    @SerializedName("REFERENCE")
    REFERENCE("REFERENCE"),

    @SerializedName("SERVICE_FLAT")
    SERVICE_FLAT("SERVICE_FLAT"),

    @SerializedName("SHOW_HOUSE")
    SHOW_HOUSE("SHOW_HOUSE"),

    @SerializedName("STATIC_CARAVAN")
    STATIC_CARAVAN("STATIC_CARAVAN"),

    @SerializedName("TOWN_HOUSE")
    TOWN_HOUSE("TOWN_HOUSE"),

    @SerializedName("TRIPLEX")
    TRIPLEX("TRIPLEX"),

    @SerializedName("UNBUILDABLE_LAND")
    UNBUILDABLE_LAND("UNBUILDABLE_LAND"),

    /**
     * Returned for HOUSE, HOUSE_AND_APARTMENT, TENEMENT_BUILDING and OFFICE, so a list merged
     * across those categories repeats it.
     */
    @SerializedName("VILLA")
    VILLA("VILLA"),

    /**
     * The semicolon ends the entry list and is required because member declarations follow.
     */
    @SerializedName("WAREHOUSE")
    WAREHOUSE("WAREHOUSE");

    /**
     * String conversion, templates included, therefore yields the serialized string.
     */
    override fun toString() = value

    /**
     * Gives callers read access to the private value property.
     */
    fun value(): String = value

    companion object {
        /**
         * Keyed by value, not by name; only the init block below writes to it.
         */
        private val CONSTANTS = HashMap<String, PropertyType>()

        /**
         * Runs when the companion object is initialized, after every enum constant already exists,
         * so values() is complete here.
         */
        init {
            // Iterates in declaration order; if two entries ever shared a value, the later one
            // would overwrite the earlier one's key.
            for (v in values()) {
                CONSTANTS[v.value] = v
            }
        }

        /**
         * Returns a new mutable list of the subtypes for a category, in the order they are added,
         * so callers may change it without affecting later calls. A null category, or any
         * PropertyMainType without a branch here, yields an empty list.
         */
        fun getTypesForCategory(category: PropertyMainType?): ArrayList<PropertyType> {
            val result = arrayListOf<PropertyType>()

            // The subject is nullable; null matches no branch and falls to else.
            when (category) {
                // 15 entries.
                PropertyMainType.HOUSE -> {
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
                // 9 entries; APARTMENT here is a separate constant from APARTMENT_BLOCK, which
                // sits under HOUSE.
                PropertyMainType.APARTMENT -> {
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
                // The recursive calls build new HOUSE and APARTMENT lists and append them in that
                // order, giving 15 + 9 = 24 entries; the two lists share no constant, so the
                // result has no duplicates.
                PropertyMainType.HOUSE_AND_APARTMENT -> {
                    result.addAll(getTypesForCategory(PropertyMainType.HOUSE))
                    result.addAll(getTypesForCategory(PropertyMainType.APARTMENT))
                }
                // Written out by hand, not built from other categories. Its 31 entries are
                // interleaved: the 14 HOUSE types other than MIXED_USE_BUILDING, all 9 APARTMENT
                // types, the 4 COMMERCIAL types and the 4 GARAGE types. Edits to those lists do
                // not carry over here.
                PropertyMainType.TENEMENT_BUILDING -> {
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
                // 9 entries, with the LAND constant itself added last.
                PropertyMainType.LAND -> {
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
                // 4 entries, all of which TENEMENT_BUILDING also lists.
                PropertyMainType.COMMERCIAL -> {
                    result.add(BUSINESS)
                    result.add(COMMERCIAL_PREMISES)
                    result.add(MIXED_USE_BUILDING_COMMERCIAL)
                    result.add(HOTEL_RESTAURANT_CAFE)
                }
                // 6 entries; LARGE_TOWN_HOUSE and BUILDING appear in no other category.
                PropertyMainType.OFFICE -> {
                    result.add(OFFICE_BLOCK)
                    result.add(LARGE_TOWN_HOUSE)
                    result.add(OFFICES)
                    result.add(VILLA)
                    result.add(BUILDING)
                    result.add(MIXED_USE_BUILDING_OFFICES)
                }
                // 3 entries.
                PropertyMainType.INDUSTRY -> {
                    result.add(INDUSTRIAL_PREMISES)
                    result.add(MIXED_USE_BUILDING_INDUSTRIES)
                    result.add(WAREHOUSE)
                }
                // 4 entries, all of which TENEMENT_BUILDING also lists.
                PropertyMainType.GARAGE -> {
                    result.add(OUTDOOR_PARKING_SPACE)
                    result.add(COVERED_PARKING_SPACE)
                    result.add(LOCK_UP_GARAGE)
                    result.add(LOCK_UP_PARKING)
                }
                // 13 entries; HOUSE is the only one that another category also returns.
                PropertyMainType.OTHER -> {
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

            return result
        }
    }

}
