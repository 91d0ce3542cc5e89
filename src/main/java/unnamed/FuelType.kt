/*
 * Lists fuel types whose Gson names and string values equal their constant names, so toString and
 * value() both return that name.
 */
package unnamed

import com.google.gson.annotations.SerializedName

public enum class FuelType(private val value: String) {
    @SerializedName("CARBON")
    CARBON("CARBON"),

    @SerializedName("ELECTRIC")
    ELECTRIC("ELECTRIC"),

    @SerializedName("FUELOIL")
    FUELOIL("FUELOIL"),

    @SerializedName("GAS")
    GAS("GAS"),

    @SerializedName("PELLET")
    PELLET("PELLET"),

    @SerializedName("SOLAR")
    SOLAR("SOLAR"),

    @SerializedName("WOOD")
    WOOD("WOOD");


    public override fun toString(): String {
        return value
    }

    public fun value(): String {
        return value
    }

    public companion object {
        /**
         * Filled once in the companion's init, keyed by each constant's string value.
         */
        private val CONSTANTS: HashMap<String, FuelType> = HashMap()

        init {
            for (c in values()) {
                CONSTANTS[c.value] = c
            }
        }
    }

}
