/*
 * Names the price kinds and their wire strings, which Gson maps through the SerializedName
 * annotations. toString and value() both return the same stored string. The companion fills a
 * private map, keyed by that string, from each constant when the companion is first loaded.
 */
package com.zenrinia.library.model.enums

import com.google.gson.annotations.SerializedName

public enum class PriceTypes(private val value: String) {
    @SerializedName("MONTHLY_RENTAL_PRICE")
    MONTHLY_RENTAL_PRICE("MONTHLY_RENTAL_PRICE"),

    @SerializedName("PRICE")
    PRICE("PRICE"),

    @SerializedName("PRICE_PER_SQM")
    PRICE_PER_SQM("PRICE_PER_SQM"),

    @SerializedName("YEARLY_RENTAL_PRICE")
    YEARLY_RENTAL_PRICE("YEARLY_RENTAL_PRICE"),

    @SerializedName("YEARLY_RENTAL_PRICE_PER_SQM")
    YEARLY_RENTAL_PRICE_PER_SQM("YEARLY_RENTAL_PRICE_PER_SQM");

    public override fun toString(): String = value

    public fun value(): String = value

    public companion object {
        private val CONSTANTS: HashMap<String, PriceTypes> = HashMap()

        init {
            for (c in values()) {
                CONSTANTS.put(c.value, c)
            }
        }
    }
}
