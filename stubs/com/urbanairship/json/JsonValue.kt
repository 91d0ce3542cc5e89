// Stand-in for Airship's JSON values (com.urbanairship.json), which no registry here serves: a
// wrapped value (null, boolean, number or string) and what can be turned into one.
package com.urbanairship.json

interface JsonSerializable {
    fun toJsonValue(): JsonValue
}

class JsonValue private constructor(val value: Any?) : JsonSerializable {
    override fun toJsonValue() = this

    override fun equals(other: Any?) = other is JsonValue && other.value == value

    override fun hashCode() = value.hashCode()

    companion object {
        @JvmField
        val NULL = JsonValue(null)

        // Wraps objects as is; Airship converts maps and lists into JSON.
        @JvmStatic
        fun wrapOpt(value: Any?): JsonValue = if (value == null) NULL else (value as? JsonSerializable)?.toJsonValue() ?: JsonValue(value)
    }
}
