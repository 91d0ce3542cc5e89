package unnamed

import java.util.HashMap

/**
 * Each constant carries its serialized form both as an annotation and as a constructor argument;
 * the two strings must stay identical, since toString, value() and the lookup map read only the
 * constructor value.
 */
enum class PropertyType3(private val value: String) {
    /**
     * Serialized strings drop the underscore before counts, so "APARTMENT_1BDR" maps to
     * APARTMENT_1_BDR; renaming a constant is harmless, changing the string breaks wire
     * compatibility.
     */
    @SerializedValue("APARTMENT_1BDR")
    APARTMENT_1_BDR("APARTMENT_1BDR"),
    @SerializedValue("APARTMENT_2BDR")
    APARTMENT_2_BDR("APARTMENT_2BDR"),
    @SerializedValue("APARTMENT_3BDR")
    APARTMENT_3_BDR("APARTMENT_3BDR"),
    @SerializedValue("APARTMENT_4BDR")
    APARTMENT_4_BDR("APARTMENT_4BDR"),
    @SerializedValue("APARTMENT_OVER4BDR")
    APARTMENT_OVER_4_BDR("APARTMENT_OVER4BDR"),
    @SerializedValue("BUILDABLELAND")
    BUILDABLELAND("BUILDABLELAND"),
    @SerializedValue("BUILDABLELAND_2FC")
    BUILDABLELAND_2_FC("BUILDABLELAND_2FC"),
    @SerializedValue("BUILDABLELAND_3FC")
    BUILDABLELAND_3_FC("BUILDABLELAND_3FC"),
    @SerializedValue("BUILDABLELAND_4FC")
    BUILDABLELAND_4_FC("BUILDABLELAND_4FC"),
    @SerializedValue("BUSINESS")
    BUSINESS("BUSINESS"),
    @SerializedValue("DUPLEX_1BDR")
    DUPLEX_1_BDR("DUPLEX_1BDR"),
    @SerializedValue("DUPLEX_2BDR")
    DUPLEX_2_BDR("DUPLEX_2BDR"),
    @SerializedValue("DUPLEX_3BDR")
    DUPLEX_3_BDR("DUPLEX_3BDR"),
    @SerializedValue("DUPLEX_4BDR")
    DUPLEX_4_BDR("DUPLEX_4BDR"),
    @SerializedValue("DUPLEX_OVER4BDR")
    DUPLEX_OVER_4_BDR("DUPLEX_OVER4BDR"),
    @SerializedValue("GARAGE_1")
    GARAGE_1("GARAGE_1"),
    @SerializedValue("GARAGE_2")
    GARAGE_2("GARAGE_2"),
    @SerializedValue("GARAGE_LOCKEDUP")
    GARAGE_LOCKEDUP("GARAGE_LOCKEDUP"),
    @SerializedValue("GROUNDFLOOR_1BDR")
    GROUNDFLOOR_1_BDR("GROUNDFLOOR_1BDR"),
    @SerializedValue("GROUNDFLOOR_2BDR")
    GROUNDFLOOR_2_BDR("GROUNDFLOOR_2BDR"),
    @SerializedValue("GROUNDFLOOR_3BDR")
    GROUNDFLOOR_3_BDR("GROUNDFLOOR_3BDR"),
    @SerializedValue("GROUNDFLOOR_4BDR")
    GROUNDFLOOR_4_BDR("GROUNDFLOOR_4BDR"),
    @SerializedValue("GROUNDFLOOR_OVER4BDR")
    GROUNDFLOOR_OVER_4_BDR("GROUNDFLOOR_OVER4BDR"),
    @SerializedValue("HOTELANDCATERING")
    HOTELANDCATERING("HOTELANDCATERING"),
    @SerializedValue("HOUSE_2FC_1BDR")
    HOUSE_2_FC_1_BDR("HOUSE_2FC_1BDR"),
    @SerializedValue("HOUSE_2FC_2BDR")
    HOUSE_2_FC_2_BDR("HOUSE_2FC_2BDR"),
    @SerializedValue("HOUSE_2FC_3BDR")
    HOUSE_2_FC_3_BDR("HOUSE_2FC_3BDR"),
    @SerializedValue("HOUSE_2FC_4BDR")
    HOUSE_2_FC_4_BDR("HOUSE_2FC_4BDR"),
    @SerializedValue("HOUSE_2FC_OVER4BDR")
    HOUSE_2_FC_OVER_4_BDR("HOUSE_2FC_OVER4BDR"),
    @SerializedValue("HOUSE_3FC_1BDR")
    HOUSE_3_FC_1_BDR("HOUSE_3FC_1BDR"),
    @SerializedValue("HOUSE_3FC_2BDR")
    HOUSE_3_FC_2_BDR("HOUSE_3FC_2BDR"),
    @SerializedValue("HOUSE_3FC_3BDR")
    HOUSE_3_FC_3_BDR("HOUSE_3FC_3BDR"),
    @SerializedValue("HOUSE_3FC_4BDR")
    HOUSE_3_FC_4_BDR("HOUSE_3FC_4BDR"),
    @SerializedValue("HOUSE_3FC_OVER4BDR")
    HOUSE_3_FC_OVER_4_BDR("HOUSE_3FC_OVER4BDR"),
    @SerializedValue("HOUSE_BASEMENT_2FC_1BDR")
    HOUSE_BASEMENT_2_FC_1_BDR("HOUSE_BASEMENT_2FC_1BDR"),
    @SerializedValue("HOUSE_BASEMENT_2FC_2BDR")
    HOUSE_BASEMENT_2_FC_2_BDR("HOUSE_BASEMENT_2FC_2BDR"),
    @SerializedValue("HOUSE_BASEMENT_2FC_3BDR")
    HOUSE_BASEMENT_2_FC_3_BDR("HOUSE_BASEMENT_2FC_3BDR"),
    @SerializedValue("HOUSE_BASEMENT_2FC_4BDR")
    HOUSE_BASEMENT_2_FC_4_BDR("HOUSE_BASEMENT_2FC_4BDR"),
    @SerializedValue("HOUSE_BASEMENT_2FC_OVER4BDR")
    HOUSE_BASEMENT_2_FC_OVER_4_BDR("HOUSE_BASEMENT_2FC_OVER4BDR"),
    @SerializedValue("HOUSE_BASEMENT_3FC_1BDR")
    HOUSE_BASEMENT_3_FC_1_BDR("HOUSE_BASEMENT_3FC_1BDR"),
    @SerializedValue("HOUSE_BASEMENT_3FC_2BDR")
    HOUSE_BASEMENT_3_FC_2_BDR("HOUSE_BASEMENT_3FC_2BDR"),
    @SerializedValue("HOUSE_BASEMENT_3FC_3BDR")
    HOUSE_BASEMENT_3_FC_3_BDR("HOUSE_BASEMENT_3FC_3BDR"),
    @SerializedValue("HOUSE_BASEMENT_3FC_4BDR")
    HOUSE_BASEMENT_3_FC_4_BDR("HOUSE_BASEMENT_3FC_4BDR"),
    @SerializedValue("HOUSE_BASEMENT_3FC_OVER4BDR")
    HOUSE_BASEMENT_3_FC_OVER_4_BDR("HOUSE_BASEMENT_3FC_OVER4BDR"),
    @SerializedValue("KOT")
    KOT("KOT"),
    @SerializedValue("LAND_OTHER")
    LAND_OTHER("LAND_OTHER"),
    @SerializedValue("LOFT_1")
    LOFT_1("LOFT_1"),
    @SerializedValue("LOFT_2")
    LOFT_2("LOFT_2"),
    @SerializedValue("MIXEDBUILDING")
    MIXEDBUILDING("MIXEDBUILDING"),
    @SerializedValue("OFFICE")
    OFFICE("OFFICE"),
    @SerializedValue("PARKING_COVERED")
    PARKING_COVERED("PARKING_COVERED"),
    @SerializedValue("PARKING_INDOOR")
    PARKING_INDOOR("PARKING_INDOOR"),
    @SerializedValue("PARKING_OUTDOOR")
    PARKING_OUTDOOR("PARKING_OUTDOOR"),
    @SerializedValue("PENTHOUSE_1BDR")
    PENTHOUSE_1_BDR("PENTHOUSE_1BDR"),
    @SerializedValue("PENTHOUSE_2BDR")
    PENTHOUSE_2_BDR("PENTHOUSE_2BDR"),
    @SerializedValue("PENTHOUSE_3BDR")
    PENTHOUSE_3_BDR("PENTHOUSE_3BDR"),
    @SerializedValue("PENTHOUSE_4BDR")
    PENTHOUSE_4_BDR("PENTHOUSE_4BDR"),
    @SerializedValue("PENTHOUSE_OVER4BDR")
    PENTHOUSE_OVER_4_BDR("PENTHOUSE_OVER4BDR"),
    @SerializedValue("SERVICEFLAT")
    SERVICEFLAT("SERVICEFLAT"),
    @SerializedValue("SHOP")
    SHOP("SHOP"),
    @SerializedValue("STUDIO_FLAT")
    STUDIO_FLAT("STUDIO_FLAT"),
    @SerializedValue("TRIPLEX_1BDR")
    TRIPLEX_1_BDR("TRIPLEX_1BDR"),
    @SerializedValue("TRIPLEX_2BDR")
    TRIPLEX_2_BDR("TRIPLEX_2BDR"),
    @SerializedValue("TRIPLEX_3BDR")
    TRIPLEX_3_BDR("TRIPLEX_3BDR"),
    @SerializedValue("TRIPLEX_4BDR")
    TRIPLEX_4_BDR("TRIPLEX_4BDR"),
    @SerializedValue("TRIPLEX_OVER4BDR")
    TRIPLEX_OVER_4_BDR("TRIPLEX_OVER4BDR"),
    @SerializedValue("VILLA_3FC_1BDR")
    VILLA_3_FC_1_BDR("VILLA_3FC_1BDR"),
    @SerializedValue("VILLA_3FC_2BDR")
    VILLA_3_FC_2_BDR("VILLA_3FC_2BDR"),
    @SerializedValue("VILLA_3FC_3BDR")
    VILLA_3_FC_3_BDR("VILLA_3FC_3BDR"),
    @SerializedValue("VILLA_3FC_4BDR")
    VILLA_3_FC_4_BDR("VILLA_3FC_4BDR"),
    @SerializedValue("VILLA_3FC_OVER4BDR")
    VILLA_3_FC_OVER_4_BDR("VILLA_3FC_OVER4BDR"),
    @SerializedValue("VILLA_4FC_1BDR")
    VILLA_4_FC_1_BDR("VILLA_4FC_1BDR"),
    @SerializedValue("VILLA_4FC_2BDR")
    VILLA_4_FC_2_BDR("VILLA_4FC_2BDR"),
    @SerializedValue("VILLA_4FC_3BDR")
    VILLA_4_FC_3_BDR("VILLA_4FC_3BDR"),
    @SerializedValue("VILLA_4FC_4BDR")
    VILLA_4_FC_4_BDR("VILLA_4FC_4BDR"),
    @SerializedValue("VILLA_4FC_OVER4BDR")
    VILLA_4_FC_OVER_4_BDR("VILLA_4FC_OVER4BDR");

    /**
     * Returns the serialized string rather than the constant name, so string concatenation and
     * logging emit the wire form, e.g. "DUPLEX_OVER4BDR".
     */
    override fun toString(): String {
        return value
    }

    fun value(): String {
        return value
    }

    /**
     * The map is filled once when the companion is first touched, after all constants exist.
     */
    companion object {

        /**
         * Keyed by serialized value; duplicate values would silently keep only the last constant
         * in declaration order.
         */
        private val CONSTANTS: HashMap<String, PropertyType3> = HashMap()

        /**
         * Iterates values() in declaration order, one entry per constant.
         */
        init {
            for (type in PropertyType3.values()) {
                CONSTANTS[type.value] = type
            }
        }
    }
}
