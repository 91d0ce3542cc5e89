/*
 * Lists compass orientations with their wire strings and label resources, for use in JSON and in
 * on-screen choices. Gson uses the SerializedName strings. fromValue looks a raw string up in a
 * map that the companion init fills. getLocalizedLabels turns each label resource into text
 * through a Context.
 */
package com.zenrinia.library.model.enums

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.zenrinia.immoweb.R

public enum class Orientations(private val value: String, public val labelRes: Int) {
    @SerializedName("ANY")
    ANY("ANY", R.string.any),

    @SerializedName("NORTH")
    NORTH("NORTH", R.string.north),

    @SerializedName("SOUTH")
    SOUTH("SOUTH", R.string.south),

    @SerializedName("EAST")
    EAST("EAST", R.string.east),

    @SerializedName("WEST")
    WEST("WEST", R.string.west),

    @SerializedName("NORTH_EAST")
    NORTH_EAST("NORTH_EAST", R.string.north_east),

    @SerializedName("NORTH_WEST")
    NORTH_WEST("NORTH_WEST", R.string.north_west),

    @SerializedName("SOUTH_EAST")
    SOUTH_EAST("SOUTH_EAST", R.string.south_east),

    @SerializedName("SOUTH_WEST")
    SOUTH_WEST("SOUTH_WEST", R.string.south_west);

    public override fun toString(): String = value

    public fun value(): String = value

    public companion object {
        val CONSTANTS: HashMap<String, Orientations> = HashMap()

        public fun fromValue(value: String?): Orientations? = CONSTANTS[value]

        /**
         * Labels follow declaration order: index 0 is the ANY label and index 8 is the SOUTH_WEST
         * label, so a list position maps back to values()[position].
         */
        public fun getLocalizedLabels(context: Context): ArrayList<String> = values().fold(arrayListOf()) { labels, orientation ->
            return@fold labels.apply {
                add(context.getString(orientation.labelRes))
            }
        }

        init {
            for (c in values()) {
                // There are nine keys here, and any other string, including null, makes fromValue
                // return null.
                CONSTANTS.put(c.value, c)
            }
        }
    }
}
