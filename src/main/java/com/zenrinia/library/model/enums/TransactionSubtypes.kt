/*
 * Lists the finer kinds of transaction, such as public sale, life annuity or holiday rental, and
 * Gson reads and writes each one by its constant name.
 */
package com.zenrinia.library.model.enums

import com.google.gson.annotations.SerializedName

enum class TransactionSubtypes {
    @SerializedName("PUBLIC_SALE")
    PUBLIC_SALE,
    @SerializedName("BUY_REGULAR")
    BUY_REGULAR,
    @SerializedName("HOLIDAY")
    HOLIDAY,
    @SerializedName("LIFE_ANNUITY")
    LIFE_ANNUITY,
    @SerializedName("RENT_REGULAR")
    RENT_REGULAR;

    /**
     * For every constant the returned name equals its serialized name, so the two can be used
     * interchangeably.
     */
    fun value(): String {
        return name
    }

    override fun toString(): String = name

    companion object {
        private val CONSTANTS = HashMap<String, TransactionSubtypes>()

        init {
            for (c in values()) {
                CONSTANTS.put(c.value(), c)
            }
        }

    }

}
