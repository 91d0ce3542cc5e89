/*
 * Enumerates contact info usages, where some constant names differ from their serialized strings.
 */
package com.zenrinia.library.model.enums

import com.google.gson.annotations.SerializedName

enum class ContactInfoUsages(private val value: String) {

    /**
     * The constant is BUY, but Gson, value() and toString() all use "FOR_SALE"; only name()
     * returns "BUY". RENT follows the same pattern with "FOR_RENT".
     */
    @SerializedName("FOR_SALE")
    BUY("FOR_SALE"),

    @SerializedName("FOR_RENT")
    RENT("FOR_RENT"),

    @SerializedName("REAL_ESTATE_PROJECT")
    REAL_ESTATE_PROJECT("REAL_ESTATE_PROJECT"),

    @SerializedName("DEFAULT")
    DEFAULT("DEFAULT");

    override fun toString(): String {
        return value
    }

    fun value(): String {
        return value
    }

    companion object {

        private val CONSTANTS = HashMap<String, ContactInfoUsages>()

        init {
            for (c in values()) {
                CONSTANTS.put(c.value, c)
            }
        }
    }

}
