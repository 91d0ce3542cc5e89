/*
 * Enum of compound kinds (or, and, chain) that converts to and from JSON strings through its value
 * field.
 */
package unnamed

import com.urbanairship.json.JsonValue

internal enum class CompoundType(internal val value: String) : JsonConvertible {

    OR("or"),
    AND("and"),
    CHAIN("chain");

    override fun toJsonValue(): JsonValue {
        return JsonValue.h(value)
    }

    companion object {
        fun fromJsonValue(value: JsonValue): CompoundType? {
            val string = value.n()
            // If no entry's value matches, the result is null.
            return entries.firstOrNull { it.value == string }
        }
    }
}
