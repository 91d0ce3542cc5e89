package unnamed

import java.util.HashMap

enum class Region(private val value: String) {

    @SerializedValue("BRUSSELS")
    BRUSSELS("BRUSSELS"),

    @SerializedValue("FLANDERS")
    FLANDERS("FLANDERS"),

    @SerializedValue("WALLONIE")
    WALLONIE("WALLONIE"),

    @SerializedValue("ABROAD")
    ABROAD("ABROAD");

    override fun toString(): String {
        return value
    }

    fun value(): String {
        return value
    }

    companion object {
        /**
         * Maps each serialized value to its constant; filled once when the companion loads.
         */
        private val CONSTANTS: HashMap<String, Region> = HashMap()

        init {
            for (c in Region.values()) {
                CONSTANTS[c.value] = c
            }
        }

    }

}
