/*
 * Lists the sort keys, each serialized by Gson under the same string it carries; toString and
 * value() both return that string. CONSTANTS maps each string back to its constant and is filled
 * once when the companion initializes.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.util.HashMap

enum class SortOption(private val value: String) {
    @SerializedName("PRICE")
    PRICE("PRICE"),

    @SerializedName("AD_QUALITY")
    AD_QUALITY("AD_QUALITY"),

    @SerializedName("POSTAL_CODE")
    POSTAL_CODE("POSTAL_CODE"),

    @SerializedName("PUBLICATION_DATE")
    PUBLICATION_DATE("PUBLICATION_DATE");

    override fun toString(): String {
        return value
    }

    fun value(): String {
        return value
    }

    companion object {

        private val CONSTANTS: MutableMap<String, SortOption> = HashMap()

        init {
            for (c in values()) {
                CONSTANTS[c.value] = c
            }
        }
    }
}
