/*
 * Enumerates availability period types, each carrying a wire string and a label resource. Gson
 * maps JSON strings through the SerializedName annotations, while fromValue performs the same
 * lookup by hand through CONSTANTS.
 */
package com.zenrinia.library.model.enums

import com.google.gson.annotations.SerializedName
import unnamed.StringResources2 as StringResources

/**
 * labelRes comes from the StringResources alias rather than the app's R class.
 */
enum class AvailabilityPeriodTypes(private val value: String, val labelRes: Int) {

    @SerializedName("UPON_EXCHANGE_OF_DEEDS")
    UPON_EXCHANGE_OF_DEEDS("UPON_EXCHANGE_OF_DEEDS", StringResources.upon_exchange_of_deeds),

    @SerializedName("TO_BE_DEFINED")
    TO_BE_DEFINED("TO_BE_DEFINED", StringResources.to_be_defined),

    @SerializedName("AT_DELIVERY")
    AT_DELIVERY("AT_DELIVERY", StringResources.at_delivery),

    @SerializedName("DEPENDING_ON_THE_TENANT")
    DEPENDING_ON_THE_TENANT("DEPENDING_ON_THE_TENANT", StringResources.depending_on_the_tenant),

    @SerializedName("IMMEDIATELY")
    IMMEDIATELY("IMMEDIATELY", StringResources.immediately),

    @SerializedName("ON_THE_DATE")
    ON_THE_DATE("ON_THE_DATE", StringResources.on_the_date);

    /**
     * Returns the wire string, so string concatenation or logging yields "ON_THE_DATE" rather than
     * a translated label.
     */
    override fun toString(): String {
        return value
    }

    fun value(): String {
        return value
    }

    companion object {

        val CONSTANTS = HashMap<String, AvailabilityPeriodTypes>()

        init {
            for (c in values()) {
                CONSTANTS.put(c.value, c)
            }
        }

        /**
         * Looks the string up in CONSTANTS; a null, unknown or differently cased input such as
         * "immediately" yields null, while "IMMEDIATELY" yields IMMEDIATELY.
         */
        fun fromValue(value: String?): AvailabilityPeriodTypes? {
            return CONSTANTS[value]
        }
    }
}
