/*
 * Enumerates building conditions with wire strings and label resources, and converts between
 * constants and list positions. The positions used by fromIndices, toIndices and getLabels all
 * follow declaration order. As a result, index i in a selection, in the index list and in the
 * label list refers to the same condition.
 */
package com.zenrinia.library.model.enums

import android.content.Context
import java.util.Arrays
import com.google.gson.annotations.SerializedName
import com.zenrinia.immoweb.R

enum class BuildingConditions(private val value: String, val labelRes: Int) {

    @SerializedName("GOOD")
    GOOD("GOOD", R.string.good),

    @SerializedName("AS_NEW")
    AS_NEW("AS_NEW", R.string.as_new),

    @SerializedName("TO_RESTORE")
    TO_RESTORE("TO_RESTORE", R.string.to_restore),

    @SerializedName("JUST_RENOVATED")
    JUST_RENOVATED("JUST_RENOVATED", R.string.just_renovated),

    @SerializedName("TO_BE_DONE_UP")
    TO_BE_DONE_UP("TO_BE_DONE_UP", R.string.to_be_done_up),

    @SerializedName("TO_RENOVATE")
    TO_RENOVATE("TO_RENOVATE", R.string.to_renovate);

    override fun toString(): String {
        return value
    }

    fun value(): String {
        return value
    }

    companion object {

        val CONSTANTS = HashMap<String, BuildingConditions>()

        init {
            for (c in values()) {
                CONSTANTS.put(c.value, c)
            }
        }

        fun fromValue(value: String?): BuildingConditions? {
            return CONSTANTS[value]
        }

        /**
         * Each index is an ordinal, so [0, 2] gives [GOOD, TO_RESTORE]; a null element throws a
         * NullPointerException, and an index outside 0..5 throws an
         * ArrayIndexOutOfBoundsException.
         */
        fun fromIndices(selectedIndex: ArrayList<Int?>): ArrayList<BuildingConditions> {
            val result = arrayListOf<BuildingConditions>()

            selectedIndex.forEach { result.add(BuildingConditions.values()[it!!]) }

            return result
        }

        /**
         * Inverse of fromIndices: [AS_NEW, TO_RENOVATE] gives [1, 5]. A null list returns null
         * rather than an empty list.
         */
        fun toIndices(buildingConditions: List<BuildingConditions>?): ArrayList<Int>? {
            if (buildingConditions == null) return null

            val result = arrayListOf<Int>()

            buildingConditions.forEach { result.add(Arrays.asList(*values()).indexOf(it)) }

            return result
        }

        /**
         * Returns one entry per constant in declaration order; with a null context the list still
         * has six entries, all null.
         */
        fun getLabels(context: Context?): List<String?> {
            val labels = arrayListOf<String?>()

            values().forEach {
                labels.add(context?.getString(it.labelRes))
            }

            return labels
        }
    }

}
