package unnamed

import com.google.gson.annotations.SerializedName

enum class PriceType constructor(value: String) {
    @SerializedName("MONTHLY_RENTAL_PRICE") MONTHLY_RENTAL_PRICE("MONTHLY_RENTAL_PRICE"),
    @SerializedName("PRICE") PRICE("PRICE"),
    @SerializedName("PRICE_PER_SQM") PRICE_PER_SQM("PRICE_PER_SQM"),
    @SerializedName("YEARLY_RENTAL_PRICE") YEARLY_RENTAL_PRICE("YEARLY_RENTAL_PRICE"),
    @SerializedName("YEARLY_RENTAL_PRICE_PER_SQM") YEARLY_RENTAL_PRICE_PER_SQM("YEARLY_RENTAL_PRICE_PER_SQM");

    private val value: String

    /**
     * The constructor argument is kept as the wire name, so toString and value() return the same
     * text as the SerializedName annotation.
     */
    init {
        this.value = value
    }

    override fun toString(): String {
        return this.value
    }

    fun value(): String {
        return this.value
    }

    companion object {
        private val CONSTANTS = HashMap<String, PriceType>()

        /**
         * Indexes every constant by its wire name; each name is unique, so no entry is
         * overwritten.
         */
        init {
            for (c in values()) {
                CONSTANTS.put(c.value, c)
            }
        }
    }
}
