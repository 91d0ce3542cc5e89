/*
 * Defines the land-use designation codes and maps each short wire code to a label string resource.
 * Unlike its sibling enums, it takes its labels from the R class of another package. Gson converts
 * the codes through the SerializedName annotations. The companion builds a map from code to entry,
 * so fromValue can parse a code by hand, and toString and value() return the code itself.
 */
package com.zenrinia.library.model.enums

import com.zenrinia.immoweb.R
import com.google.gson.annotations.SerializedName

enum class LatestUseDesignations(private val value: String, val labelRes: Int) {
    @SerializedName("AGR")
    AGR("AGR", R.string.farming_area),
    @SerializedName("DIV")
    DIV("DIV", R.string.another_type_of_area),
    @SerializedName("ECO")
    ECO("ECO", R.string.economic_activity_area),
    @SerializedName("EXT")
    EXT("EXT", R.string.extraction_area),
    @SerializedName("FON")
    FON("FON", R.string.reserved_area),
    @SerializedName("FOR")
    FOR("FOR", R.string.forest_area),
    /**
     * GDR and GVR get separate label resources that differ only by their code suffix, so each
     * keeps its own text.
     */
    @SerializedName("GDR")
    GDR("GDR", R.string.residential_recreation_area_GDR),
    @SerializedName("GVR")
    GVR("GVR", R.string.residential_recreation_area_GVR),
    @SerializedName("IAB")
    IAB("IAB", R.string.industrial_commercial_area),
    @SerializedName("IND")
    IND("IND", R.string.industrial_area),
    @SerializedName("LOI")
    LOI("LOI", R.string.leisure_area),
    @SerializedName("LWA")
    LWA("LWA", R.string.area_of_landscape_interest),
    @SerializedName("MIX")
    MIX("MIX", R.string.mixed_living_area),
    @SerializedName("NAT")
    NAT("NAT", R.string.natural_area),
    /**
     * NR and WP have two letters where the other codes have three. Lookups use the code as
     * written, with no padding.
     */
    @SerializedName("NR")
    NR("NR", R.string.nature_reserve),
    @SerializedName("PAR")
    PAR("PAR", R.string.park_area),
    @SerializedName("RES")
    RES("RES", R.string.living_area),
    @SerializedName("VER")
    VER("VER", R.string.green_area),
    @SerializedName("WCH")
    WCH("WCH", R.string.residential_area_with_cultural_historical_esthetic_value),
    @SerializedName("WP")
    WP("WP", R.string.residential_park),
    @SerializedName("WUG")
    WUG("WUG", R.string.extended_residential_area);

    companion object {
        val CONSTANTS = HashMap<String, LatestUseDesignations>()

        init {
            for (c in LatestUseDesignations.values()) {
                CONSTANTS[c.value] = c
            }
        }

        /**
         * Matching is exact and case-sensitive: "FOR" gives FOR, while "for" or an unknown code
         * gives null.
         */
        fun fromValue(value: String): LatestUseDesignations? {
            return CONSTANTS[value]
        }
    }

    override fun toString(): String {
        return this.value
    }

    fun value(): String {
        return this.value
    }
}
