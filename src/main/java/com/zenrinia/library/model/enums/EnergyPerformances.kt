package com.zenrinia.library.model.enums

import nq.c_2

/**
 * Each constant's wire string equals its name and its annotation argument.
 */
enum class EnergyPerformances(private val value: String) {

    @c_2("PASSIVE")
    PASSIVE("PASSIVE"),

    @c_2("LOW_ENERGY")
    LOW_ENERGY("LOW_ENERGY"),

    @c_2("STANDARD")
    STANDARD("STANDARD");

    /**
     * Returns the wire string, so string conversion matches the serialised form.
     */
    override fun toString(): String {
        return value
    }

    fun value(): String {
        return value
    }

    companion object {

        /**
         * Maps each wire string to its constant, filled once when the companion is initialised.
         */
        private val CONSTANTS = HashMap<String, EnergyPerformances>()

        init {
            for (c in values()) {
                CONSTANTS.put(c.value, c)
            }
        }
    }

}
