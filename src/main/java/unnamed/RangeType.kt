/*
 * Enum whose toString returns the lowercase constant name, using the root locale.
 */
package unnamed

import java.util.Locale

enum class RangeType(val value: String) {
    NUMBER_RANGE("number_range");

    override fun toString(): String = name.lowercase(Locale.ROOT)

    companion object
}
