/*
 * Enumerates auction states; Gson reads and writes each constant by its SerializedName string, and
 * value() returns that same string.
 */
package com.zenrinia.library.model.enums

import com.google.gson.annotations.SerializedName

enum class AuctionStates(private val value: String) {

    @SerializedName("FIRST_SESSION")
    FIRST_SESSION("FIRST_SESSION"),

    @SerializedName("OVERBID")
    OVERBID("OVERBID"),

    @SerializedName("FINAL_SALE")
    FINAL_SALE("FINAL_SALE");

    fun value(): String {
        return value
    }

    companion object {

        /**
         * Filled in init with every constant keyed by its value string, so each key maps to
         * exactly one state.
         */
        private val CONSTANTS = HashMap<String, AuctionStates>()

        init {
            for (c in values()) {
                CONSTANTS.put(c.value, c)
            }
        }
    }

}
