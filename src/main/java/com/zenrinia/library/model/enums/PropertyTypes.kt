package com.zenrinia.library.model.enums

import nq.c_2

import unnamed.StringResources2 as StringResources

/**
 * Wire string and label resource per type; the annotation value and constructor value must stay
 * equal for lookup by value to work.
 */
enum class PropertyTypes(private val value: String, val labelRes: Int) {
    @c_2("HOUSE") HOUSE("HOUSE", StringResources.house),
    @c_2("APARTMENT") APARTMENT("APARTMENT", StringResources.apartment),
    @c_2("HOUSE_AND_APARTMENT") HOUSE_AND_APARTMENT(
        "HOUSE_AND_APARTMENT",
        StringResources.house_and_apartment
    ),
    @c_2("OFFICE") OFFICE("OFFICE", StringResources.office),
    @c_2("INDUSTRY") INDUSTRY("INDUSTRY", StringResources.industry),
    @c_2("COMMERCIAL") COMMERCIAL("COMMERCIAL", StringResources.commercial),
    @c_2("LAND") LAND("LAND", StringResources.land),
    @c_2("GARAGE") GARAGE("GARAGE", StringResources.garage),
    @c_2("TENEMENT_BUILDING") TENEMENT_BUILDING(
        "TENEMENT_BUILDING",
        StringResources.tenement_building
    ),
    @c_2("HOMES_TO_BUILD") HOMES_TO_BUILD(
        "HOMES_TO_BUILD",
        StringResources.homes_to_build
    ),
    @c_2("HOUSE_GROUP") HOUSE_GROUP("HOUSE_GROUP", StringResources.house_group),
    @c_2("APARTMENT_GROUP") APARTMENT_GROUP(
        "APARTMENT_GROUP",
        StringResources.apartment_group
    ),
    @c_2("LOT_SALES") LOT_SALES("LOT_SALES", StringResources.lot_sales),
    @c_2("OTHER") OTHER("OTHER", StringResources.other);

    fun value(): String = value

    override fun toString(): String = value

    companion object {
        private val CONSTANTS = hashMapOf<String, PropertyTypes>()

        /**
         * Offered order for buying; excludes HOMES_TO_BUILD and LOT_SALES.
         */
        val buyPropertyTypes = arrayListOf(
            PropertyTypes.HOUSE, PropertyTypes.APARTMENT, PropertyTypes.HOUSE_AND_APARTMENT,
            PropertyTypes.HOUSE_GROUP, PropertyTypes.APARTMENT_GROUP,
            PropertyTypes.GARAGE, PropertyTypes.OFFICE, PropertyTypes.COMMERCIAL,
            PropertyTypes.INDUSTRY, PropertyTypes.LAND,
            PropertyTypes.TENEMENT_BUILDING, PropertyTypes.OTHER
        )

        /**
         * Smaller set than buyPropertyTypes: no group types, LAND or TENEMENT_BUILDING.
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

        fun getLabelResByValue(name: String): Int {
            // Throws NullPointerException for a string that matches no type's value.
            return CONSTANTS[name]!!.labelRes
        }
    }
}
