/*
 * Payment-timing constants that Gson maps through their SerializedName strings; each also holds
 * that same string, which toString and value() return.
 */
package unnamed

import com.google.gson.annotations.SerializedName

enum class PaymentTiming(private val value: String) {

    @SerializedName("UPON_EXCHANGE_OF_DEEDS") UPON_EXCHANGE_OF_DEEDS("UPON_EXCHANGE_OF_DEEDS"),
    @SerializedName("TO_BE_DEFINED") TO_BE_DEFINED("TO_BE_DEFINED"),
    @SerializedName("AT_DELIVERY") AT_DELIVERY("AT_DELIVERY"),
    @SerializedName("DEPENDING_ON_THE_TENANT") DEPENDING_ON_THE_TENANT("DEPENDING_ON_THE_TENANT"),
    @SerializedName("IMMEDIATELY") IMMEDIATELY("IMMEDIATELY"),
    @SerializedName("ON_THE_DATE") ON_THE_DATE("ON_THE_DATE");

    override fun toString(): String = value


    fun value(): String {
        return value
    }

    companion object {
        /**
         * Filled once when the companion initializes, keyed by value, e.g. "AT_DELIVERY" to
         * AT_DELIVERY; a duplicate value would replace the earlier entry.
         */
        private val CONSTANTS = HashMap<String, PaymentTiming>()

        init {
            for (c in PaymentTiming.values()) {
                CONSTANTS[c.value] = c
            }
        }
    }
}
