/*
 * Lists sale types whose Gson wire strings, set by SerializedName, equal their constant names.
 * Both toString and value() return that string. When the companion initializes, it fills a private
 * map from each string to its constant.
 */
package unnamed

import com.google.gson.annotations.SerializedName

enum class SaleType(private val value: String) {
    @SerializedName("PUBLIC_SALE")
    PUBLIC_SALE("PUBLIC_SALE"),
    @SerializedName("BUY_REGULAR")
    BUY_REGULAR("BUY_REGULAR"),
    @SerializedName("HOLIDAY")
    HOLIDAY("HOLIDAY"),
    @SerializedName("LIFE_ANNUITY")
    LIFE_ANNUITY("LIFE_ANNUITY"),
    @SerializedName("RENT_REGULAR")
    RENT_REGULAR("RENT_REGULAR");

    /**
     * Returns the wire string, matching the SerializedName annotation, rather than the constant name.
     */
    override fun toString(): String {
        return value
    }

    fun value(): String {
        return value
    }

    companion object {
        private val CONSTANTS = HashMap<String, SaleType>()

        init {
            for (c in values()) {
                // Each key is a constant's string; all five differ, so no entry overwrites
                // another.
                CONSTANTS[c.value] = c
            }
        }
    }
}
