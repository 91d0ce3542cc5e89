/*
 * Enumerates construction types whose Gson serialized names equal their string values, and
 * toString returns that same string. The companion fills a private map from each string value to
 * its constant when the companion is initialized.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.util.HashMap

enum class ConstructionType2(private val value: String) {
    @SerializedName("TRADITIONAL_CONSTRUCTION") TRADITIONAL_CONSTRUCTION("TRADITIONAL_CONSTRUCTION"), @SerializedName("PREFABRICATED") PREFABRICATED("PREFABRICATED"), @SerializedName("METAL_FRAME") METAL_FRAME("METAL_FRAME"), @SerializedName("WOOD_FRAME") WOOD_FRAME("WOOD_FRAME"), @SerializedName("MASSIVE_WOOD") MASSIVE_WOOD("MASSIVE_WOOD");

    override fun toString(): String {
        return this.value
    }

    fun value(): String {
        return this.value
    }

    companion object {
        private val CONSTANTS: MutableMap<String, ConstructionType2> = HashMap<String, ConstructionType2>()

        /**
         * The five values are distinct, so each constant gets its own entry with no overwrite.
         */
        init {
            for (c in values()) {
                CONSTANTS.put(c.value, c)
            }
        }
    }
}
