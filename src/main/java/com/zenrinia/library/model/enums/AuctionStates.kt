package com.zenrinia.library.model.enums

import nq.c_2

/**
 * Each constant's wire string equals its name and its annotation argument.
 */
enum class AuctionStates(private val value: String) {

    @c_2("FIRST_SESSION")
    FIRST_SESSION("FIRST_SESSION"),

    @c_2("OVERBID")
    OVERBID("OVERBID"),

    @c_2("FINAL_SALE")
    FINAL_SALE("FINAL_SALE");

    fun value(): String {
        return value
    }

    companion object {

        /**
         * Maps each wire string to its constant, filled once when the companion is initialised.
         */
        private val CONSTANTS = HashMap<String, AuctionStates>()

        init {
            for (c in values()) {
                CONSTANTS.put(c.value, c)
            }
        }
    }

}
