/*
 * Three listing states that Gson maps by their exact names; each constant carries that same string
 * as its value, which both toString and value() return.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.util.HashMap

enum class ClassifiedStatus(private val value: String) {

    @SerializedName("AVAILABLE")
    AVAILABLE("AVAILABLE"),

    @SerializedName("SOLD")
    SOLD("SOLD"),

    @SerializedName("PURCHASE_OPTION")
    PURCHASE_OPTION("PURCHASE_OPTION");

    override fun toString(): String {
        return value
    }

    fun value(): String {
        return value
    }

    companion object {
        private val CONSTANTS: HashMap<String, ClassifiedStatus> = HashMap()

        /**
         * Fills CONSTANTS once from every constant, keyed by that string.
         */
        init {
            for (c in values()) {
                CONSTANTS[c.value] = c
            }
        }
    }
}
