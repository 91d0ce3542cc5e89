package com.zenrinia.library.model.enums

import nq.c_2

enum class TransactionSubtypes {
    @c_2("PUBLIC_SALE")
    PUBLIC_SALE,
    @c_2("BUY_REGULAR")
    BUY_REGULAR,
    @c_2("HOLIDAY")
    HOLIDAY,
    @c_2("LIFE_ANNUITY")
    LIFE_ANNUITY,
    @c_2("RENT_REGULAR")
    RENT_REGULAR;

    /**
     * Returns name, so renaming a constant changes what this returns.
     */
    fun value(): String {
        return name
    }

    override fun toString(): String = name

    companion object {
        /**
         * Built from values() in the companion init, one entry per constant; unread here.
         */
        private val CONSTANTS = HashMap<String, TransactionSubtypes>()

        init {
            for (c in values()) {
                CONSTANTS.put(c.value(), c)
            }
        }

    }

}
