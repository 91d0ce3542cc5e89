package com.zenrinia.library.model.enums

import unnamed.StringResources2 as StringResources
import serialization.JsonName

/**
 * Entries are short codes used as given; the label resource carries the readable name of each
 * area.
 */
enum class LatestUseDesignations(private val value: String, val labelRes: Int) {
    @JsonName("AGR")
    AGR("AGR", StringResources.farming_area),
    @JsonName("DIV")
    DIV("DIV", StringResources.another_type_of_area),
    @JsonName("ECO")
    ECO("ECO", StringResources.economic_activity_area),
    @JsonName("EXT")
    EXT("EXT", StringResources.extraction_area),
    @JsonName("FON")
    FON("FON", StringResources.reserved_area),
    @JsonName("FOR")
    FOR("FOR", StringResources.forest_area),
    /**
     * GDR and GVR get distinct label resources even though both label keys start the same way.
     */
    @JsonName("GDR")
    GDR("GDR", StringResources.residential_recreation_area_GDR),
    @JsonName("GVR")
    GVR("GVR", StringResources.residential_recreation_area_GVR),
    @JsonName("IAB")
    IAB("IAB", StringResources.industrial_commercial_area),
    @JsonName("IND")
    IND("IND", StringResources.industrial_area),
    @JsonName("LOI")
    LOI("LOI", StringResources.leisure_area),
    @JsonName("LWA")
    LWA("LWA", StringResources.area_of_landscape_interest),
    @JsonName("MIX")
    MIX("MIX", StringResources.mixed_living_area),
    @JsonName("NAT")
    NAT("NAT", StringResources.natural_area),
    /**
     * Two-letter codes such as NR and WP are valid keys alongside the three-letter ones, so
     * nothing can assume a fixed code length.
     */
    @JsonName("NR")
    NR("NR", StringResources.nature_reserve),
    @JsonName("PAR")
    PAR("PAR", StringResources.park_area),
    @JsonName("RES")
    RES("RES", StringResources.living_area),
    @JsonName("VER")
    VER("VER", StringResources.green_area),
    @JsonName("WCH")
    WCH("WCH", StringResources.residential_area_with_cultural_historical_esthetic_value),
    @JsonName("WP")
    WP("WP", StringResources.residential_park),
    @JsonName("WUG")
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
