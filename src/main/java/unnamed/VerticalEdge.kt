/*
 * Parses vertical edge values from JSON without regard to case, and maps each constant to the
 * BaseType constant of the same name.
 */
package unnamed

import com.urbanairship.json.JsonException
import com.urbanairship.json.JsonValue

public enum class VerticalEdge(private val value: String) {
    TOP("top"),
    BOTTOM("bottom");

    public companion object {
        @JvmStatic
        @Throws(JsonException::class)
        public fun from(value: JsonValue): VerticalEdge {
            val stringValue = value.q().lowercase()
            // Because the input is lowercased, "TOP" and "top" both give TOP; any other string
            // throws JsonException.
            return VerticalEdge.entries.firstOrNull { it.value == stringValue } ?: throw JsonException("Unknown VerticalEdge value: $value")
        }
    }

    /**
     * Returns the lowercased constant name, such as "bottom", which equals value for both
     * constants.
     */
    override fun toString(): String = name.lowercase()

    public fun getBaseType(): BaseType = when(this) {
        TOP -> BaseType.TOP
        BOTTOM -> BaseType.BOTTOM
    }
}
