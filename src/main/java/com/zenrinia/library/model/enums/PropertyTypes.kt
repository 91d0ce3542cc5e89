/*
 * Lists the top-level property types, each with its wire string and label resource. The companion
 * adds the subsets offered for buying and for renting, and a lookup from string to label.
 * PropertySubtypes.subtypes takes these constants to choose each type's subtype list.
 */
package com.zenrinia.library.model.enums

import com.google.gson.annotations.SerializedName

import unnamed.StringResources2 as StringResources
import com.zenrinia.immoweb.R

enum class PropertyTypes(private val value: String, val labelRes: Int) {
    /**
     * Shares R.string.house with PropertySubtypes.HOUSE, so both show the same text.
     */
    @SerializedName("HOUSE") HOUSE("HOUSE", R.string.house),
    @SerializedName("APARTMENT") APARTMENT("APARTMENT", StringResources.apartment),
    @SerializedName("HOUSE_AND_APARTMENT") HOUSE_AND_APARTMENT(
        "HOUSE_AND_APARTMENT",
        StringResources.house_and_apartment
    ),
    @SerializedName("OFFICE") OFFICE("OFFICE", StringResources.office),
    @SerializedName("INDUSTRY") INDUSTRY("INDUSTRY", StringResources.industry),
    @SerializedName("COMMERCIAL") COMMERCIAL("COMMERCIAL", StringResources.commercial),
    @SerializedName("LAND") LAND("LAND", StringResources.land),
    @SerializedName("GARAGE") GARAGE("GARAGE", StringResources.garage),
    @SerializedName("TENEMENT_BUILDING") TENEMENT_BUILDING(
        "TENEMENT_BUILDING",
        StringResources.tenement_building
    ),
    @SerializedName("HOMES_TO_BUILD") HOMES_TO_BUILD(
        "HOMES_TO_BUILD",
        StringResources.homes_to_build
    ),
    @SerializedName("HOUSE_GROUP") HOUSE_GROUP("HOUSE_GROUP", StringResources.house_group),
    @SerializedName("APARTMENT_GROUP") APARTMENT_GROUP(
        "APARTMENT_GROUP",
        StringResources.apartment_group
    ),
    @SerializedName("LOT_SALES") LOT_SALES("LOT_SALES", StringResources.lot_sales),
    @SerializedName("OTHER") OTHER("OTHER", StringResources.other);

    fun value(): String = value

    override fun toString(): String = value

    companion object {
        private val CONSTANTS = hashMapOf<String, PropertyTypes>()

        /**
         * Twelve types in display order. HOMES_TO_BUILD and LOT_SALES are absent, while
         * HOUSE_GROUP and APARTMENT_GROUP are included even though PropertySubtypes.subtypes gives
         * them no subtypes.
         */
        val buyPropertyTypes = arrayListOf(
            PropertyTypes.HOUSE, PropertyTypes.APARTMENT, PropertyTypes.HOUSE_AND_APARTMENT,
            PropertyTypes.HOUSE_GROUP, PropertyTypes.APARTMENT_GROUP,
            PropertyTypes.GARAGE, PropertyTypes.OFFICE, PropertyTypes.COMMERCIAL,
            PropertyTypes.INDUSTRY, PropertyTypes.LAND,
            PropertyTypes.TENEMENT_BUILDING, PropertyTypes.OTHER
        )

        /**
         * Eight types: the buy list without HOUSE_GROUP, APARTMENT_GROUP, LAND and
         * TENEMENT_BUILDING.
         */
        val rentPropertyTypes = arrayListOf(
            PropertyTypes.HOUSE, PropertyTypes.APARTMENT, PropertyTypes.HOUSE_AND_APARTMENT,
            PropertyTypes.GARAGE, PropertyTypes.OFFICE, PropertyTypes.COMMERCIAL,
            PropertyTypes.INDUSTRY, PropertyTypes.OTHER
        )

        init {
            for (value in values()) {
                CONSTANTS[value.value] = value
            }
        }

        /**
         * As in PropertySubtypes, an unknown string throws NullPointerException through !!. The
         * keys come from each constructor string, filled in the init block above.
         */
        fun getLabelResByValue(name: String): Int {
            return CONSTANTS[name]!!.labelRes
        }
    }
}
