package com.zenrinia.library.model.enums

import serialization.JsonName

/**
 * The suppression allows entry names with digit groups such as APARTMENT_1_BDR, which keep extra
 * underscores.
 */
@Suppress("enumEntryName")
enum class Mnemonic(private val value: String) {

    /**
     * The entry name and the wire string differ: the entry splits digits with underscores, while
     * the JsonName and value keep the compact form such as "APARTMENT_1BDR". Serialization must
     * therefore use the JsonName or value(), never the entry name.
     */
    @JsonName("APARTMENT_1BDR")
    APARTMENT_1_BDR("APARTMENT_1BDR"),

    @JsonName("APARTMENT_2BDR")
    APARTMENT_2_BDR("APARTMENT_2BDR"),

    @JsonName("APARTMENT_3BDR")
    APARTMENT_3_BDR("APARTMENT_3BDR"),

    @JsonName("APARTMENT_4BDR")
    APARTMENT_4_BDR("APARTMENT_4BDR"),

    /**
     * Entries named OVER_4 map to the wire form "OVER4", for example APARTMENT_OVER_4_BDR becomes
     * "APARTMENT_OVER4BDR".
     */
    @JsonName("APARTMENT_OVER4BDR")
    APARTMENT_OVER_4_BDR("APARTMENT_OVER4BDR"),

    @JsonName("BUILDABLELAND")
    BUILDABLELAND("BUILDABLELAND"),

    /**
     * FC groups are split the same way: BUILDABLELAND_2_FC is sent as "BUILDABLELAND_2FC".
     */
    @JsonName("BUILDABLELAND_2FC")
    BUILDABLELAND_2_FC("BUILDABLELAND_2FC"),

    @JsonName("BUILDABLELAND_3FC")
    BUILDABLELAND_3_FC("BUILDABLELAND_3FC"),

    @JsonName("BUILDABLELAND_4FC")
    BUILDABLELAND_4_FC("BUILDABLELAND_4FC"),

    @JsonName("BUSINESS")
    BUSINESS("BUSINESS"),

    @JsonName("DUPLEX_1BDR")
    DUPLEX_1_BDR("DUPLEX_1BDR"),

    @JsonName("DUPLEX_2BDR")
    DUPLEX_2_BDR("DUPLEX_2BDR"),

    @JsonName("DUPLEX_3BDR")
    DUPLEX_3_BDR("DUPLEX_3BDR"),

    @JsonName("DUPLEX_4BDR")
    DUPLEX_4_BDR("DUPLEX_4BDR"),

    @JsonName("DUPLEX_OVER4BDR")
    DUPLEX_OVER_4_BDR("DUPLEX_OVER4BDR"),

    /**
     * Names without a digit group before a letter, such as GARAGE_1 and LOFT_1, keep the same
     * spelling on both sides.
     */
    @JsonName("GARAGE_1")
    GARAGE_1("GARAGE_1"),

    @JsonName("GARAGE_2")
    GARAGE_2("GARAGE_2"),

    @JsonName("GARAGE_LOCKEDUP")
    GARAGE_LOCKEDUP("GARAGE_LOCKEDUP"),

    @JsonName("GROUNDFLOOR_1BDR")
    GROUNDFLOOR_1_BDR("GROUNDFLOOR_1BDR"),

    @JsonName("GROUNDFLOOR_2BDR")
    GROUNDFLOOR_2_BDR("GROUNDFLOOR_2BDR"),

    @JsonName("GROUNDFLOOR_3BDR")
    GROUNDFLOOR_3_BDR("GROUNDFLOOR_3BDR"),

    @JsonName("GROUNDFLOOR_4BDR")
    GROUNDFLOOR_4_BDR("GROUNDFLOOR_4BDR"),

    @JsonName("GROUNDFLOOR_OVER4BDR")
    GROUNDFLOOR_OVER_4_BDR("GROUNDFLOOR_OVER4BDR"),

    @JsonName("HOTELANDCATERING")
    HOTELANDCATERING("HOTELANDCATERING"),

    /**
     * Compound names split both groups: HOUSE_2_FC_1_BDR is sent as "HOUSE_2FC_1BDR". Adding an
     * entry means copying this pattern by hand in the JsonName and the value.
     */
    @JsonName("HOUSE_2FC_1BDR")
    HOUSE_2_FC_1_BDR("HOUSE_2FC_1BDR"),

    @JsonName("HOUSE_2FC_2BDR")
    HOUSE_2_FC_2_BDR("HOUSE_2FC_2BDR"),

    @JsonName("HOUSE_2FC_3BDR")
    HOUSE_2_FC_3_BDR("HOUSE_2FC_3BDR"),

    @JsonName("HOUSE_2FC_4BDR")
    HOUSE_2_FC_4_BDR("HOUSE_2FC_4BDR"),

    @JsonName("HOUSE_2FC_OVER4BDR")
    HOUSE_2_FC_OVER_4_BDR("HOUSE_2FC_OVER4BDR"),

    @JsonName("HOUSE_3FC_1BDR")
    HOUSE_3_FC_1_BDR("HOUSE_3FC_1BDR"),

    @JsonName("HOUSE_3FC_2BDR")
    HOUSE_3_FC_2_BDR("HOUSE_3FC_2BDR"),

    @JsonName("HOUSE_3FC_3BDR")
    HOUSE_3_FC_3_BDR("HOUSE_3FC_3BDR"),

    @JsonName("HOUSE_3FC_4BDR")
    HOUSE_3_FC_4_BDR("HOUSE_3FC_4BDR"),

    @JsonName("HOUSE_3FC_OVER4BDR")
    HOUSE_3_FC_OVER_4_BDR("HOUSE_3FC_OVER4BDR"),

    @JsonName("HOUSE_BASEMENT_2FC_1BDR")
    HOUSE_BASEMENT_2_FC_1_BDR("HOUSE_BASEMENT_2FC_1BDR"),

    @JsonName("HOUSE_BASEMENT_2FC_2BDR")
    HOUSE_BASEMENT_2_FC_2_BDR("HOUSE_BASEMENT_2FC_2BDR"),

    @JsonName("HOUSE_BASEMENT_2FC_3BDR")
    HOUSE_BASEMENT_2_FC_3_BDR("HOUSE_BASEMENT_2FC_3BDR"),

    @JsonName("HOUSE_BASEMENT_2FC_4BDR")
    HOUSE_BASEMENT_2_FC_4_BDR("HOUSE_BASEMENT_2FC_4BDR"),

    @JsonName("HOUSE_BASEMENT_2FC_OVER4BDR")
    HOUSE_BASEMENT_2_FC_OVER_4_BDR("HOUSE_BASEMENT_2FC_OVER4BDR"),

    @JsonName("HOUSE_BASEMENT_3FC_1BDR")
    HOUSE_BASEMENT_3_FC_1_BDR("HOUSE_BASEMENT_3FC_1BDR"),

    @JsonName("HOUSE_BASEMENT_3FC_2BDR")
    HOUSE_BASEMENT_3_FC_2_BDR("HOUSE_BASEMENT_3FC_2BDR"),

    @JsonName("HOUSE_BASEMENT_3FC_3BDR")
    HOUSE_BASEMENT_3_FC_3_BDR("HOUSE_BASEMENT_3FC_3BDR"),

    @JsonName("HOUSE_BASEMENT_3FC_4BDR")
    HOUSE_BASEMENT_3_FC_4_BDR("HOUSE_BASEMENT_3FC_4BDR"),

    @JsonName("HOUSE_BASEMENT_3FC_OVER4BDR")
    HOUSE_BASEMENT_3_FC_OVER_4_BDR("HOUSE_BASEMENT_3FC_OVER4BDR"),

    @JsonName("KOT")
    KOT("KOT"),

    @JsonName("LAND_OTHER")
    LAND_OTHER("LAND_OTHER"),

    @JsonName("LOFT_1")
    LOFT_1("LOFT_1"),

    @JsonName("LOFT_2")
    LOFT_2("LOFT_2"),

    @JsonName("MIXEDBUILDING")
    MIXEDBUILDING("MIXEDBUILDING"),

    @JsonName("OFFICE")
    OFFICE("OFFICE"),

    @JsonName("PARKING_COVERED")
    PARKING_COVERED("PARKING_COVERED"),

    @JsonName("PARKING_INDOOR")
    PARKING_INDOOR("PARKING_INDOOR"),

    @JsonName("PARKING_OUTDOOR")
    PARKING_OUTDOOR("PARKING_OUTDOOR"),

    @JsonName("PENTHOUSE_1BDR")
    PENTHOUSE_1_BDR("PENTHOUSE_1BDR"),

    @JsonName("PENTHOUSE_2BDR")
    PENTHOUSE_2_BDR("PENTHOUSE_2BDR"),

    @JsonName("PENTHOUSE_3BDR")
    PENTHOUSE_3_BDR("PENTHOUSE_3BDR"),

    @JsonName("PENTHOUSE_4BDR")
    PENTHOUSE_4_BDR("PENTHOUSE_4BDR"),

    @JsonName("PENTHOUSE_OVER4BDR")
    PENTHOUSE_OVER_4_BDR("PENTHOUSE_OVER4BDR"),

    @JsonName("SERVICEFLAT")
    SERVICEFLAT("SERVICEFLAT"),

    @JsonName("SHOP")
    SHOP("SHOP"),

    /**
     * STUDIO_FLAT keeps its underscore on the wire, unlike the merged forms such as SERVICEFLAT
     * and HOTELANDCATERING.
     */
    @JsonName("STUDIO_FLAT")
    STUDIO_FLAT("STUDIO_FLAT"),

    @JsonName("TRIPLEX_1BDR")
    TRIPLEX_1_BDR("TRIPLEX_1BDR"),

    @JsonName("TRIPLEX_2BDR")
    TRIPLEX_2_BDR("TRIPLEX_2BDR"),

    @JsonName("TRIPLEX_3BDR")
    TRIPLEX_3_BDR("TRIPLEX_3BDR"),

    @JsonName("TRIPLEX_4BDR")
    TRIPLEX_4_BDR("TRIPLEX_4BDR"),

    @JsonName("TRIPLEX_OVER4BDR")
    TRIPLEX_OVER_4_BDR("TRIPLEX_OVER4BDR"),

    @JsonName("VILLA_3FC_1BDR")
    VILLA_3_FC_1_BDR("VILLA_3FC_1BDR"),

    @JsonName("VILLA_3FC_2BDR")
    VILLA_3_FC_2_BDR("VILLA_3FC_2BDR"),

    @JsonName("VILLA_3FC_3BDR")
    VILLA_3_FC_3_BDR("VILLA_3FC_3BDR"),

    @JsonName("VILLA_3FC_4BDR")
    VILLA_3_FC_4_BDR("VILLA_3FC_4BDR"),

    @JsonName("VILLA_3FC_OVER4BDR")
    VILLA_3_FC_OVER_4_BDR("VILLA_3FC_OVER4BDR"),

    @JsonName("VILLA_4FC_1BDR")
    VILLA_4_FC_1_BDR("VILLA_4FC_1BDR"),

    @JsonName("VILLA_4FC_2BDR")
    VILLA_4_FC_2_BDR("VILLA_4FC_2BDR"),

    @JsonName("VILLA_4FC_3BDR")
    VILLA_4_FC_3_BDR("VILLA_4FC_3BDR"),

    @JsonName("VILLA_4FC_4BDR")
    VILLA_4_FC_4_BDR("VILLA_4FC_4BDR"),

    @JsonName("VILLA_4FC_OVER4BDR")
    VILLA_4_FC_OVER_4_BDR("VILLA_4FC_OVER4BDR");

    companion object {

        /**
         * CONSTANTS is keyed by the compact wire string, not the entry name, so a lookup of
         * "APARTMENT_1_BDR" would find nothing. No accessor is exposed.
         */
        private val CONSTANTS = HashMap<String, Mnemonic>()

        init {
            for (c in values()) {
                CONSTANTS[c.value] = c
            }
        }

    }

    /**
     * Gives the compact wire string, not the name, so for example APARTMENT_1_BDR.toString() is
     * "APARTMENT_1BDR" while its name is "APARTMENT_1_BDR".
     */
    override fun toString(): String {
        return this.value
    }

    /**
     * Same string as toString, for callers that need the wire form explicitly.
     */
    fun value(): String {
        return this.value
    }
}
