/*
 * Lists the outdoor-space filter options. Each carries a string that both toString() and value()
 * return, and a private map indexes the constants by that string.
 */
package unnamed

enum class OutdoorSpaceFilter(private val value: String) {
    DOES_NOT_MATTER("DOES_NOT_MATTER"),
    TERRACE_ONLY("TERRACE_ONLY"),
    WITH_GARDEN("WITH_GARDEN"),
    TERRACE_AND_OR_GARDEN("TERRACE_AND_OR_GARDEN"),
    WITHOUT_GARDEN("WITHOUT_GARDEN");

    override fun toString(): String {
        return value
    }

    fun value(): String {
        return value
    }

    companion object {
        private val CONSTANTS = HashMap<String, OutdoorSpaceFilter>()

        init {
            for (c in values()) {
                CONSTANTS[c.value] = c
            }
        }
    }
}
