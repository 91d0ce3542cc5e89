package unnamed

enum class SaleType(private val value: String) {
    @JsonName("PUBLIC_SALE")
    PUBLIC_SALE("PUBLIC_SALE"),
    @JsonName("BUY_REGULAR")
    BUY_REGULAR("BUY_REGULAR"),
    @JsonName("HOLIDAY")
    HOLIDAY("HOLIDAY"),
    @JsonName("LIFE_ANNUITY")
    LIFE_ANNUITY("LIFE_ANNUITY"),
    @JsonName("RENT_REGULAR")
    RENT_REGULAR("RENT_REGULAR");

    /**
     * Returns the wire string, matching the JsonName annotation, rather than the constant name.
     */
    override fun toString(): String {
        return value
    }

    fun value(): String {
        return value
    }

    companion object {
        /**
         * Lookup from wire string to constant, filled once when the companion object is first
         * loaded.
         */
        private val CONSTANTS = HashMap<String, SaleType>()

        init {
            for (c in values()) {
                CONSTANTS[c.value] = c
            }
        }
    }
}
