package com.zenrinia.library.model.enums

import nq.c_2

enum class RealEstateProjectPhase {
    @c_2("PHASE_1")
    PHASE_1,
    @c_2("PHASE_2")
    PHASE_2,
    @c_2("PHASE_3")
    PHASE_3;

    fun value(): String {
        return name
    }

    /**
     * toString returns the constant name, so string concatenation and logging give the same text
     * as value().
     */
    override fun toString(): String = name

    companion object {
        /**
         * Keyed by value(), which is the constant name, so each entry maps to itself. Nothing in
         * this class reads the map.
         */
        private val CONSTANTS = HashMap<String, RealEstateProjectPhase>()

        init {
            for (c in values()) {
                CONSTANTS.put(c.value(), c)
            }
        }

    }

}
