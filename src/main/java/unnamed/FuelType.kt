package unnamed

public enum class FuelType(private val value: String) {
    @JsonName("CARBON")
    CARBON("CARBON"),

    @JsonName("ELECTRIC")
    ELECTRIC("ELECTRIC"),

    @JsonName("FUELOIL")
    FUELOIL("FUELOIL"),

    @JsonName("GAS")
    GAS("GAS"),

    @JsonName("PELLET")
    PELLET("PELLET"),

    @JsonName("SOLAR")
    SOLAR("SOLAR"),

    @JsonName("WOOD")
    WOOD("WOOD");


    /**
     * Returns the JSON name, not the constant name; they match for every constant here.
     */
    public override fun toString(): String {
        return value
    }

    public fun value(): String {
        return value
    }

    public companion object {
        /**
         * Maps each JSON name to its constant; filled once when the companion loads.
         */
        private val CONSTANTS: HashMap<String, FuelType> = HashMap()

        init {
            for (c in values()) {
                CONSTANTS[c.value] = c
            }
        }
    }

}
