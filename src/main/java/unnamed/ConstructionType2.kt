package unnamed

import java.util.HashMap

enum class ConstructionType2(private val value: String) {
    @WireName("TRADITIONAL_CONSTRUCTION") TRADITIONAL_CONSTRUCTION("TRADITIONAL_CONSTRUCTION"), @WireName("PREFABRICATED") PREFABRICATED("PREFABRICATED"), @WireName("METAL_FRAME") METAL_FRAME("METAL_FRAME"), @WireName("WOOD_FRAME") WOOD_FRAME("WOOD_FRAME"), @WireName("MASSIVE_WOOD") MASSIVE_WOOD("MASSIVE_WOOD");

    /**
     * Returns the wire value, so renaming a constant leaves its string form unchanged.
     */
    override fun toString(): String {
        return this.value
    }

    fun value(): String {
        return this.value
    }

    companion object {
        /**
         * Maps each wire value to its constant; it is filled once when the companion is
         * initialized.
         */
        private val CONSTANTS: MutableMap<String, ConstructionType2> = HashMap<String, ConstructionType2>()

        init {
            for (c in values()) {
                CONSTANTS.put(c.value, c)
            }
        }
    }
}
