/*
 * Marker interface, a collection-backed implementation and a comma-splitting parser for such value
 * lists.
 */
package unnamed

/**
 * A set of string values kept as text (DeveloperSettingsList.fromString / toStringArray).
 */
interface ValueSet

class SimpleValueSet(val values: Collection<String>) : ValueSet

/**
 * Example: " a, b," gives ["a", "b", ""], because empty entries between or after commas are kept
 * as empty strings.
 */
object ValueSets {
    /**
     * Comma-separated text to its values; blank text gives no values.
     */
    @JvmStatic
    fun parse(value: String): Collection<String> =
        if (value.isBlank()) emptyList() else value.split(',').map { it.trim() }
}
