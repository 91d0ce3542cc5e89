/*
 * Enumerates construction types with wire strings and label resources. fromValue resolves a string
 * through CONSTANTS, and getLabels produces display labels in declaration order.
 */
package com.zenrinia.library.model.enums

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.zenrinia.immoweb.R

/**
 * labelRes is a string resource id from the app's R class, resolved only when a Context is
 * provided.
 */
enum class ConstructionTypes(private val value: String, val labelRes: Int) {

    @SerializedName("ANY")
    ANY("ANY", R.string.any),

    @SerializedName("ALL_KIND")
    ALL_KIND("ALL_KIND", R.string.all_kind),

    @SerializedName("APARTMENT_BUILDING")
    APARTMENT_BUILDING("APARTMENT_BUILDING", R.string.apartment_building),

    @SerializedName("BEL_ETAGE")
    BEL_ETAGE("BEL_ETAGE", R.string.bel_etage),

    @SerializedName("BUNGALOW")
    BUNGALOW("BUNGALOW", R.string.bungalow),

    @SerializedName("HOUSE")
    HOUSE("HOUSE", R.string.house),

    @SerializedName("VILLA")
    VILLA("VILLA", R.string.villa);

    override fun toString(): String {
        return value
    }

    fun value(): String {
        return value
    }

    companion object {

        val CONSTANTS = HashMap<String, ConstructionTypes>()

        init {
            for (c in values()) {
                CONSTANTS.put(c.value, c)
            }
        }

        /**
         * Returns null for null, unknown or differently cased strings; "VILLA" resolves to VILLA.
         */
        fun fromValue(value: String?): ConstructionTypes? {
            return CONSTANTS[value]
        }

        /**
         * Requires a non-null context; result index i is the label of values()[i], so index 0 is
         * the label for ANY and index 6 is the label for VILLA.
         */
        fun getLabels(context: Context): ArrayList<String> {
            val result = ArrayList<String>()

            for (value in values()) {
                result.add(context.getString(value.labelRes))
            }

            return result
        }
    }

}
