/*
 * Lists the sale states of a property, AVAILABLE, SOLD and PURCHASE_OPTION, and Gson maps each to
 * and from the same string.
 */
package com.zenrinia.library.model.enums

import com.google.gson.annotations.SerializedName

enum class SaleStatus {
    @SerializedName("AVAILABLE")
    AVAILABLE,
    @SerializedName("SOLD")
    SOLD,
    @SerializedName("PURCHASE_OPTION")
    PURCHASE_OPTION;

    /**
     * value() and toString() both return the constant name, so either can supply the API string.
     */
    fun value(): String {
        return name
    }

    override fun toString(): String = name

    companion object {
        private val CONSTANTS = HashMap<String, SaleStatus>()

        init {
            for (c in values()) {
                CONSTANTS.put(c.value(), c)
            }
        }

    }

}
