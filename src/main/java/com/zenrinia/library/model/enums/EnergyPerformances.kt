/*
 * Enumerates energy performance levels; each constant's serialized string, value() and toString()
 * are identical.
 */
package com.zenrinia.library.model.enums

import com.google.gson.annotations.SerializedName

enum class EnergyPerformances(private val value: String) {

    @SerializedName("PASSIVE")
    PASSIVE("PASSIVE"),

    @SerializedName("LOW_ENERGY")
    LOW_ENERGY("LOW_ENERGY"),

    @SerializedName("STANDARD")
    STANDARD("STANDARD");

    /**
     * Returns the wire string, for example "LOW_ENERGY", instead of a display label.
     */
    override fun toString(): String {
        return value
    }

    fun value(): String {
        return value
    }

    companion object {

        /**
         * Holds every constant keyed by its value, filled once in init.
         */
        private val CONSTANTS = HashMap<String, EnergyPerformances>()

        init {
            for (c in values()) {
                CONSTANTS.put(c.value, c)
            }
        }
    }

}
