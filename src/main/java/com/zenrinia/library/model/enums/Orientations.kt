package com.zenrinia.library.model.enums

import android.content.Context
import serialization.ApiValue
import unnamed.StringResources2 as StringResources

public enum class Orientations(private val value: String, public val labelRes: Int) {
    @ApiValue("ANY")
    ANY("ANY", StringResources.any),

    @ApiValue("NORTH")
    NORTH("NORTH", StringResources.north),

    @ApiValue("SOUTH")
    SOUTH("SOUTH", StringResources.south),

    @ApiValue("EAST")
    EAST("EAST", StringResources.east),

    @ApiValue("WEST")
    WEST("WEST", StringResources.west),

    @ApiValue("NORTH_EAST")
    NORTH_EAST("NORTH_EAST", StringResources.north_east),

    @ApiValue("NORTH_WEST")
    NORTH_WEST("NORTH_WEST", StringResources.north_west),

    @ApiValue("SOUTH_EAST")
    SOUTH_EAST("SOUTH_EAST", StringResources.south_east),

    @ApiValue("SOUTH_WEST")
    SOUTH_WEST("SOUTH_WEST", StringResources.south_west);

    /**
     * Returns the API string, so interpolating an orientation yields its wire value.
     */
    public override fun toString(): String = value

    public fun value(): String = value

    public companion object {
        val CONSTANTS: HashMap<String, Orientations> = HashMap()

        /**
         * Null or an unrecognised string gives null instead of throwing, unlike valueOf.
         */
        public fun fromValue(value: String?): Orientations? = CONSTANTS[value]

        /**
         * Labels follow declaration order, so index i matches values()[i] and ANY is always first.
         */
        public fun getLocalizedLabels(context: Context): ArrayList<String> = values().fold(arrayListOf()) { labels, orientation ->
            return@fold labels.apply {
                add(context.getString(orientation.labelRes))
            }
        }

        init {
            for (c in values()) {
                CONSTANTS.put(c.value, c)
            }
        }
    }
}
