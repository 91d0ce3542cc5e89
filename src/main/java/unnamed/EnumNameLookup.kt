/*
 * Scans the constants twice, so an exact name match is preferred over a case-insensitive one
 * whenever both exist.
 */
package unnamed

/**
 * Finds an enum constant by its serialized name.
 */
open class EnumNameLookup<T : Enum<T>>(private val values: Array<T>) {

    /**
     * The exact name wins; otherwise the name is matched ignoring case. Null when nothing matches.
     */
    fun findByName(name: String): T? =
        values.firstOrNull { serialName(it) == name }
            ?: values.firstOrNull { serialName(it).equals(name, ignoreCase = true) }

    companion object {
        /**
         * The constant's declared name.
         */
        fun serialName(value: Enum<*>): String = value.name
    }
}
