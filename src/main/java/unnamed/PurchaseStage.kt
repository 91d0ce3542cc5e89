/*
 * Purchase stages whose string code equals both the Gson serialized name and the key in CONSTANTS.
 */
package unnamed

import com.google.gson.annotations.SerializedName

enum class PurchaseStage(private val value: String) {
    @SerializedName("FIRST_SESSION")
    FIRST_SESSION("FIRST_SESSION"),

    @SerializedName("OVERBID")
    OVERBID("OVERBID"),

    @SerializedName("FINAL_SALE")
    FINAL_SALE("FINAL_SALE");

    fun value(): String = value

    companion object {
        /**
         * Filled once when the companion is initialized, mapping each code to its constant. A
         * lookup with an unknown code returns null.
         */
        val CONSTANTS: HashMap<String, PurchaseStage> = java.util.HashMap()

        init {
            for (c in PurchaseStage.values()) {
                CONSTANTS[c.value] = c
            }
        }
    }
}
