/*
 * Lists the fields that search results can be sorted by. Each constant is sent and read by Gson as
 * its own name, for example PUBLICATION_DATE.
 */
package com.zenrinia.library.model.enums

import com.google.gson.annotations.SerializedName

enum class SortCriteria {
    @SerializedName("PRICE")
    PRICE,
    @SerializedName("AD_QUALITY")
    AD_QUALITY,
    @SerializedName("POSTAL_CODE")
    POSTAL_CODE,
    @SerializedName("PUBLICATION_DATE")
    PUBLICATION_DATE;

    fun value(): String {
        return name
    }

    override fun toString(): String = name

    companion object {
        private val CONSTANTS = HashMap<String, SortCriteria>()

        init {
            for (c in values()) {
                CONSTANTS.put(c.value(), c)
            }
        }

    }

}
