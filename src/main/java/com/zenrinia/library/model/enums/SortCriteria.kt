package com.zenrinia.library.model.enums

import nq.c_2

enum class SortCriteria {
    @c_2("PRICE")
    PRICE,
    @c_2("AD_QUALITY")
    AD_QUALITY,
    @c_2("POSTAL_CODE")
    POSTAL_CODE,
    @c_2("PUBLICATION_DATE")
    PUBLICATION_DATE;

    /**
     * Equal to name, so a renamed constant yields a different string.
     */
    fun value(): String {
        return name
    }

    override fun toString(): String = name

    companion object {
        /**
         * The map holds one entry per constant; nothing in this class reads it.
         */
        private val CONSTANTS = HashMap<String, SortCriteria>()

        init {
            for (c in values()) {
                CONSTANTS.put(c.value(), c)
            }
        }

    }

}
