package com.zenrinia.library.model.enums

import unnamed.StringResources2 as StringResources
import com.google.gson.annotations.SerializedName

/**
 * Entries are short codes used as given; the label resource carries the readable name of each
 * area.
 */
enum class LatestUseDesignations(private val value: String, val labelRes: Int) {
    @SerializedName("AGR")
    AGR("AGR", StringResources.farming_area),
    @SerializedName("DIV")
    DIV("DIV", StringResources.another_type_of_area),
    @SerializedName("ECO")
    ECO("ECO", StringResources.economic_activity_area),
    @SerializedName("EXT")
    EXT("EXT", StringResources.extraction_area),
    @SerializedName("FON")
    FON("FON", StringResources.reserved_area),
    @SerializedName("FOR")
    FOR("FOR", StringResources.forest_area),
    /**
     * GDR and GVR get distinct label resources even though both label keys start the same way.
     */
    @SerializedName("GDR")
    GDR("GDR", StringResources.residential_recreation_area_GDR),
    @SerializedName("GVR")
    GVR("GVR", StringResources.residential_recreation_area_GVR),
    @SerializedName("IAB")
    IAB("IAB", StringResources.industrial_commercial_area),
    @SerializedName("IND")
    IND("IND", StringResources.industrial_area),
    @SerializedName("LOI")
    LOI("LOI", StringResources.leisure_area),
    @SerializedName("LWA")
    LWA("LWA", StringResources.area_of_landscape_interest),
    @SerializedName("MIX")
    MIX("MIX", StringResources.mixed_living_area),
    @SerializedName("NAT")
    NAT("NAT", StringResources.natural_area),
    /**
     * Two-letter codes such as NR and WP are valid keys alongside the three-letter ones, so
     * nothing can assume a fixed code length.
     */
    @SerializedName("NR")
    NR("NR", StringResources.nature_reserve),
    @SerializedName("PAR")
    PAR("PAR", StringResources.park_area),
    @SerializedName("RES")
    RES("RES", StringResources.living_area),
    @SerializedName("VER")
    VER("VER", StringResources.green_area),
    @SerializedName("WCH")
    WCH("WCH", StringResources.residential_area_with_cultural_historical_esthetic_value),
    @SerializedName("WP")
    WP("WP", StringResources.residential_park),
    @SerializedName("WUG")
    WUG("WUG", StringResources.extended_residential_area);

    companion object {
        /**
         * Maps each code to its entry for fromValue; a duplicated code would silently replace the
         * earlier entry.
         */
        val CONSTANTS = HashMap<String, LatestUseDesignations>()

        init {
            for (c in LatestUseDesignations.values()) {
                CONSTANTS[c.value] = c
            }
        }

        /**
         * Returns null for a code not listed here, including lowercase forms such as "agr".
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
