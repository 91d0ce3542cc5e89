package com.zenrinia.library.model.enums

import nq.c_2

enum class UnitsDisplayMode {
    @c_2("DETAILED")
    DETAILED,
    @c_2("STANDARD")
    STANDARD;

    /**
     * Identical to name and toString.
     */
    fun value(): String = name

    override fun toString(): String = name

    companion object {
        /**
         * One entry per constant, keyed by name; unread here.
         */
        private val CONSTANTS = HashMap<String, UnitsDisplayMode>()

        init {
            for (c in values()) {
                CONSTANTS.put(c.value(), c)
            }
        }

    }
}
