/*
 * An enum of two report detail levels whose Gson wire name, stored value and toString all match
 * the constant name. The private CONSTANTS map, filled once at class initialization, indexes each
 * constant by that value.
 */
package unnamed

import com.google.gson.annotations.SerializedName

enum class ReportDetailLevel(private val value: String) {
    @SerializedName("DETAILED")
    DETAILED("DETAILED"),

    @SerializedName("STANDARD")
    STANDARD("STANDARD");

    override fun toString(): String = value

    fun value(): String = value

    companion object {
        private val CONSTANTS: MutableMap<String, ReportDetailLevel>

        init {
            this.CONSTANTS = hashMapOf<String, ReportDetailLevel>()
            for (c in ReportDetailLevel.entries.toTypedArray()) {
                CONSTANTS[c.value] = c
            }
        }

    }
}
