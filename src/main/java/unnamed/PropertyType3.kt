/*
 * Lists property type codes that travel as strings through Gson. Each constant carries its wire
 * string twice. Gson uses the copy in @SerializedName to read and write JSON, and toString() and
 * value() return the copy in the constructor value. The companion builds a map from wire string to
 * constant once, during class initialization. Constant names add underscores between letters and
 * digits that the wire strings lack, so for those constants name and valueOf disagree with the
 * wire form.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.util.HashMap

enum class PropertyType3(private val value: String) {
    /**
     * Gson reads "APARTMENT_1BDR" into this constant; a JSON string that matches no annotation is
     * read as null, not as an error.
     */
    @SerializedName("APARTMENT_1BDR")
    APARTMENT_1_BDR("APARTMENT_1BDR"),
    @SerializedName("APARTMENT_2BDR")
    APARTMENT_2_BDR("APARTMENT_2BDR"),
    @SerializedName("APARTMENT_3BDR")
    APARTMENT_3_BDR("APARTMENT_3BDR"),
    @SerializedName("APARTMENT_4BDR")
    APARTMENT_4_BDR("APARTMENT_4BDR"),
    /**
     * valueOf("APARTMENT_OVER4BDR") throws IllegalArgumentException because the name here is
     * APARTMENT_OVER_4_BDR; only the wire value matches the JSON string.
     */
    @SerializedName("APARTMENT_OVER4BDR")
    APARTMENT_OVER_4_BDR("APARTMENT_OVER4BDR"),
    /**
     * Name and wire string are identical here, so valueOf("BUILDABLELAND") and Gson resolve to the
     * same constant.
     */
    @SerializedName("BUILDABLELAND")
    BUILDABLELAND("BUILDABLELAND"),
    @SerializedName("BUILDABLELAND_2FC")
    BUILDABLELAND_2_FC("BUILDABLELAND_2FC"),
    @SerializedName("BUILDABLELAND_3FC")
    BUILDABLELAND_3_FC("BUILDABLELAND_3FC"),
    @SerializedName("BUILDABLELAND_4FC")
    BUILDABLELAND_4_FC("BUILDABLELAND_4FC"),
    @SerializedName("BUSINESS")
    BUSINESS("BUSINESS"),
    @SerializedName("DUPLEX_1BDR")
    DUPLEX_1_BDR("DUPLEX_1BDR"),
    @SerializedName("DUPLEX_2BDR")
    DUPLEX_2_BDR("DUPLEX_2BDR"),
    @SerializedName("DUPLEX_3BDR")
    DUPLEX_3_BDR("DUPLEX_3BDR"),
    @SerializedName("DUPLEX_4BDR")
    DUPLEX_4_BDR("DUPLEX_4BDR"),
    @SerializedName("DUPLEX_OVER4BDR")
    DUPLEX_OVER_4_BDR("DUPLEX_OVER4BDR"),
    /**
     * An underscore already comes before the digit, so GARAGE_1 matches its wire string exactly.
     */
    @SerializedName("GARAGE_1")
    GARAGE_1("GARAGE_1"),
    @SerializedName("GARAGE_2")
    GARAGE_2("GARAGE_2"),
    @SerializedName("GARAGE_LOCKEDUP")
    GARAGE_LOCKEDUP("GARAGE_LOCKEDUP"),
    @SerializedName("GROUNDFLOOR_1BDR")
    GROUNDFLOOR_1_BDR("GROUNDFLOOR_1BDR"),
    @SerializedName("GROUNDFLOOR_2BDR")
    GROUNDFLOOR_2_BDR("GROUNDFLOOR_2BDR"),
    @SerializedName("GROUNDFLOOR_3BDR")
    GROUNDFLOOR_3_BDR("GROUNDFLOOR_3BDR"),
    @SerializedName("GROUNDFLOOR_4BDR")
    GROUNDFLOOR_4_BDR("GROUNDFLOOR_4BDR"),
    @SerializedName("GROUNDFLOOR_OVER4BDR")
    GROUNDFLOOR_OVER_4_BDR("GROUNDFLOOR_OVER4BDR"),
    @SerializedName("HOTELANDCATERING")
    HOTELANDCATERING("HOTELANDCATERING"),
    /**
     * Each digit group gets its own underscores in the name: HOUSE_2_FC_1_BDR against the wire
     * string "HOUSE_2FC_1BDR".
     */
    @SerializedName("HOUSE_2FC_1BDR")
    HOUSE_2_FC_1_BDR("HOUSE_2FC_1BDR"),
    @SerializedName("HOUSE_2FC_2BDR")
    HOUSE_2_FC_2_BDR("HOUSE_2FC_2BDR"),
    @SerializedName("HOUSE_2FC_3BDR")
    HOUSE_2_FC_3_BDR("HOUSE_2FC_3BDR"),
    @SerializedName("HOUSE_2FC_4BDR")
    HOUSE_2_FC_4_BDR("HOUSE_2FC_4BDR"),
    @SerializedName("HOUSE_2FC_OVER4BDR")
    HOUSE_2_FC_OVER_4_BDR("HOUSE_2FC_OVER4BDR"),
    @SerializedName("HOUSE_3FC_1BDR")
    HOUSE_3_FC_1_BDR("HOUSE_3FC_1BDR"),
    @SerializedName("HOUSE_3FC_2BDR")
    HOUSE_3_FC_2_BDR("HOUSE_3FC_2BDR"),
    @SerializedName("HOUSE_3FC_3BDR")
    HOUSE_3_FC_3_BDR("HOUSE_3FC_3BDR"),
    @SerializedName("HOUSE_3FC_4BDR")
    HOUSE_3_FC_4_BDR("HOUSE_3FC_4BDR"),
    @SerializedName("HOUSE_3FC_OVER4BDR")
    HOUSE_3_FC_OVER_4_BDR("HOUSE_3FC_OVER4BDR"),
    @SerializedName("HOUSE_BASEMENT_2FC_1BDR")
    HOUSE_BASEMENT_2_FC_1_BDR("HOUSE_BASEMENT_2FC_1BDR"),
    @SerializedName("HOUSE_BASEMENT_2FC_2BDR")
    HOUSE_BASEMENT_2_FC_2_BDR("HOUSE_BASEMENT_2FC_2BDR"),
    @SerializedName("HOUSE_BASEMENT_2FC_3BDR")
    HOUSE_BASEMENT_2_FC_3_BDR("HOUSE_BASEMENT_2FC_3BDR"),
    @SerializedName("HOUSE_BASEMENT_2FC_4BDR")
    HOUSE_BASEMENT_2_FC_4_BDR("HOUSE_BASEMENT_2FC_4BDR"),
    @SerializedName("HOUSE_BASEMENT_2FC_OVER4BDR")
    HOUSE_BASEMENT_2_FC_OVER_4_BDR("HOUSE_BASEMENT_2FC_OVER4BDR"),
    @SerializedName("HOUSE_BASEMENT_3FC_1BDR")
    HOUSE_BASEMENT_3_FC_1_BDR("HOUSE_BASEMENT_3FC_1BDR"),
    @SerializedName("HOUSE_BASEMENT_3FC_2BDR")
    HOUSE_BASEMENT_3_FC_2_BDR("HOUSE_BASEMENT_3FC_2BDR"),
    @SerializedName("HOUSE_BASEMENT_3FC_3BDR")
    HOUSE_BASEMENT_3_FC_3_BDR("HOUSE_BASEMENT_3FC_3BDR"),
    @SerializedName("HOUSE_BASEMENT_3FC_4BDR")
    HOUSE_BASEMENT_3_FC_4_BDR("HOUSE_BASEMENT_3FC_4BDR"),
    @SerializedName("HOUSE_BASEMENT_3FC_OVER4BDR")
    HOUSE_BASEMENT_3_FC_OVER_4_BDR("HOUSE_BASEMENT_3FC_OVER4BDR"),
    @SerializedName("KOT")
    KOT("KOT"),
    @SerializedName("LAND_OTHER")
    LAND_OTHER("LAND_OTHER"),
    @SerializedName("LOFT_1")
    LOFT_1("LOFT_1"),
    @SerializedName("LOFT_2")
    LOFT_2("LOFT_2"),
    @SerializedName("MIXEDBUILDING")
    MIXEDBUILDING("MIXEDBUILDING"),
    @SerializedName("OFFICE")
    OFFICE("OFFICE"),
    @SerializedName("PARKING_COVERED")
    PARKING_COVERED("PARKING_COVERED"),
    @SerializedName("PARKING_INDOOR")
    PARKING_INDOOR("PARKING_INDOOR"),
    @SerializedName("PARKING_OUTDOOR")
    PARKING_OUTDOOR("PARKING_OUTDOOR"),
    @SerializedName("PENTHOUSE_1BDR")
    PENTHOUSE_1_BDR("PENTHOUSE_1BDR"),
    @SerializedName("PENTHOUSE_2BDR")
    PENTHOUSE_2_BDR("PENTHOUSE_2BDR"),
    @SerializedName("PENTHOUSE_3BDR")
    PENTHOUSE_3_BDR("PENTHOUSE_3BDR"),
    @SerializedName("PENTHOUSE_4BDR")
    PENTHOUSE_4_BDR("PENTHOUSE_4BDR"),
    @SerializedName("PENTHOUSE_OVER4BDR")
    PENTHOUSE_OVER_4_BDR("PENTHOUSE_OVER4BDR"),
    @SerializedName("SERVICEFLAT")
    SERVICEFLAT("SERVICEFLAT"),
    @SerializedName("SHOP")
    SHOP("SHOP"),
    /**
     * STUDIO_FLAT has no digits, so its name and wire string are the same.
     */
    @SerializedName("STUDIO_FLAT")
    STUDIO_FLAT("STUDIO_FLAT"),
    @SerializedName("TRIPLEX_1BDR")
    TRIPLEX_1_BDR("TRIPLEX_1BDR"),
    @SerializedName("TRIPLEX_2BDR")
    TRIPLEX_2_BDR("TRIPLEX_2BDR"),
    @SerializedName("TRIPLEX_3BDR")
    TRIPLEX_3_BDR("TRIPLEX_3BDR"),
    @SerializedName("TRIPLEX_4BDR")
    TRIPLEX_4_BDR("TRIPLEX_4BDR"),
    @SerializedName("TRIPLEX_OVER4BDR")
    TRIPLEX_OVER_4_BDR("TRIPLEX_OVER4BDR"),
    @SerializedName("VILLA_3FC_1BDR")
    VILLA_3_FC_1_BDR("VILLA_3FC_1BDR"),
    @SerializedName("VILLA_3FC_2BDR")
    VILLA_3_FC_2_BDR("VILLA_3FC_2BDR"),
    @SerializedName("VILLA_3FC_3BDR")
    VILLA_3_FC_3_BDR("VILLA_3FC_3BDR"),
    @SerializedName("VILLA_3FC_4BDR")
    VILLA_3_FC_4_BDR("VILLA_3FC_4BDR"),
    @SerializedName("VILLA_3FC_OVER4BDR")
    VILLA_3_FC_OVER_4_BDR("VILLA_3FC_OVER4BDR"),
    @SerializedName("VILLA_4FC_1BDR")
    VILLA_4_FC_1_BDR("VILLA_4FC_1BDR"),
    @SerializedName("VILLA_4FC_2BDR")
    VILLA_4_FC_2_BDR("VILLA_4FC_2BDR"),
    @SerializedName("VILLA_4FC_3BDR")
    VILLA_4_FC_3_BDR("VILLA_4FC_3BDR"),
    @SerializedName("VILLA_4FC_4BDR")
    VILLA_4_FC_4_BDR("VILLA_4FC_4BDR"),
    /**
     * The semicolon ends the constant list; reordering constants changes ordinal() and the order
     * of values().
     */
    @SerializedName("VILLA_4FC_OVER4BDR")
    VILLA_4_FC_OVER_4_BDR("VILLA_4FC_OVER4BDR");

    /**
     * Returns the wire string, not the name, so "$type" yields "APARTMENT_1BDR" for
     * APARTMENT_1_BDR.
     */
    override fun toString(): String {
        return value
    }

    /**
     * Returns the same string as toString(), for callers that want the wire form explicitly.
     */
    fun value(): String {
        return value
    }

    companion object {

        /**
         * Keyed by wire string, with one entry per constant.
         */
        private val CONSTANTS: HashMap<String, PropertyType3> = HashMap()

        /**
         * Runs during class initialization after all constants are constructed, so each value
         * field is already set.
         */
        init {
            // values() yields constants in declaration order; since no two values are equal, no
            // put overwrites an earlier entry.
            for (type in PropertyType3.values()) {
                CONSTANTS[type.value] = type
            }
        }
    }
}
