package com.zenrinia.library.model.enums

import serialization.ApiValue

public enum class PriceTypes(private val value: String) {
    @ApiValue("MONTHLY_RENTAL_PRICE")
    MONTHLY_RENTAL_PRICE("MONTHLY_RENTAL_PRICE"),

    @ApiValue("PRICE")
    PRICE("PRICE"),

    @ApiValue("PRICE_PER_SQM")
    PRICE_PER_SQM("PRICE_PER_SQM"),

    @ApiValue("YEARLY_RENTAL_PRICE")
    YEARLY_RENTAL_PRICE("YEARLY_RENTAL_PRICE"),

    @ApiValue("YEARLY_RENTAL_PRICE_PER_SQM")
    YEARLY_RENTAL_PRICE_PER_SQM("YEARLY_RENTAL_PRICE_PER_SQM");

    /**
     * Returns the API string, so string templates and concatenation produce the wire value rather
     * than the constant name.
     */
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
