/*
 * Lists regions that Gson serializes under their own names, which toString and value() also
 * return. CONSTANTS maps each name to its constant and is filled once, when the companion is
 * initialized.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.util.HashMap

enum class Region(private val value: String) {

    @SerializedName("BRUSSELS")
    BRUSSELS("BRUSSELS"),

    @SerializedName("FLANDERS")
    FLANDERS("FLANDERS"),

    @SerializedName("WALLONIE")
    WALLONIE("WALLONIE"),

    @SerializedName("ABROAD")
    ABROAD("ABROAD");

    override fun toString(): String {
        return value
    }

    fun value(): String {
        return value
    }

    companion object {
        private val CONSTANTS: HashMap<String, Region> = HashMap()

        init {
            for (c in Region.values()) {
                CONSTANTS[c.value] = c
            }
        }

    }

}
