/*
 * Parses a positioned child from a JSON map. The nested view map goes to the superclass through
 * ViewInfo.create; then the safe-area flag, position, size and optional margin are read in
 * declaration order. A missing view, position or size throws JsonException during construction,
 * and view is checked first. Each field read runs a when over a fixed KClass, so only one branch
 * applies per read.
 */
package unnamed

import com.urbanairship.json.JsonException
import com.urbanairship.json.JsonMap
import com.urbanairship.json.JsonValue

import kotlin.reflect.KClass

/**
 * View spec with a position, a size, an optional margin and a safe area flag.
 */
class PositionedViewSpec(json: JsonMap) : Item2(ViewInfo.create(viewOf(json))) {
    /**
     * Whether the safe area is ignored; false when the field is absent.
     */
    val safeAreaPolicy: BooleanFlag = BooleanFlag(
        json.a("ignore_safe_area")?.let { value ->
            val type: KClass<*> = java.lang.Boolean::class
            // type is fixed to the Boolean class, which the Boolean::class branch matches, so a
            // present value is read with getBoolean(false).
            when (type) {
                String::class -> value.n() as Boolean?
                CharSequence::class -> value.n() as Boolean?
                Boolean::class -> value.getBoolean(false)
                Long::class -> value.getLong(0L) as Boolean?
                UnsignedLong::class -> UnsignedLong(value.getLong(0L)) as Boolean?
                Double::class -> value.getDouble(0.0) as Boolean?
                Float::class -> value.getFloat(0.0f) as Boolean?
                java.lang.Integer::class -> value.getInt(0) as Boolean?
                Int::class -> value.getInt(0) as Boolean?
                UnsignedInt::class -> UnsignedInt(value.getInt(0)) as Boolean?
                com.urbanairship.json.b::class -> value.l() as Boolean?
                JsonMap::class -> value.m() as Boolean?
                JsonValue::class -> value as Boolean?
                else -> throw JsonException("Invalid type 'Boolean' for field 'ignore_safe_area'")
            }
        } ?: false
    )

    /**
     * Position.
     */
    val position: Position = Position.from(requireJsonValue(json, "position"))

    /**
     * View size.
     */
    val size: Size = Size.from(requireJsonValue(json, "size"))

    /** View margins. */
    val margin: Margin? = json.a("margin")?.let { value ->
        val map = value.p()
        // The sides are passed in the order top, bottom, start, end, each defaulting to 0. An
        // absent margin leaves the property null.
        Margin(
            map.d("top").getInt(0),
            map.d("bottom").getInt(0),
            map.d("start").getInt(0),
            map.d("end").getInt(0)
        )
    }

    /**
     * The helpers live in the companion so viewOf can run inside the superclass constructor
     * argument, before any instance property exists.
     */
    private companion object {

        /**
         * Reads the required view field. Since type is JsonMap::class, only the JsonMap branch
         * matches, returning value.m().
         */
        @Throws(JsonException::class)
        private fun viewOf(json: JsonMap): JsonMap {
            val value = json.a("view") ?: throw JsonException("Missing required field: 'view'")

            val type: KClass<*> = JsonMap::class
            return when (type) {
                String::class -> value.n() as JsonMap
                CharSequence::class -> value.n() as JsonMap
                Boolean::class -> value.getBoolean(false) as JsonMap
                Long::class -> value.getLong(0L) as JsonMap
                UnsignedLong::class -> UnsignedLong(value.getLong(0L)) as JsonMap
                Double::class -> value.getDouble(0.0) as JsonMap
                Float::class -> value.getFloat(0.0f) as JsonMap
                java.lang.Integer::class -> value.getInt(0) as JsonMap
                UnsignedInt::class -> UnsignedInt(value.getInt(0)) as JsonMap
                com.urbanairship.json.b::class -> value.l() as JsonMap
                JsonMap::class -> value.m() as JsonMap
                JsonValue::class -> value as JsonMap
                else -> throw JsonException("Invalid type '${JsonMap::class.java.simpleName}' for field 'view'")
            }
        }

        /** Reads a required field as a [JsonValue]. */
        private fun requireJsonValue(json: JsonMap, field: String): JsonValue {
            // Throws JsonException naming the field when it is absent, which makes position and
            // size mandatory.
            val value = json.a(field) ?: throw JsonException("Missing required field: '$field'")

            val type: KClass<*> = JsonValue::class
            // type is JsonValue::class, so the matching branch returns the value itself,
            // unconverted.
            return when (type) {
                String::class -> value.n() as JsonValue
                CharSequence::class -> value.n() as JsonValue
                Boolean::class -> value.getBoolean(false) as JsonValue
                Long::class -> value.getLong(0L) as JsonValue
                UnsignedLong::class -> UnsignedLong(value.getLong(0L)) as JsonValue
                Double::class -> value.getDouble(0.0) as JsonValue
                Float::class -> value.getFloat(0.0f) as JsonValue
                java.lang.Integer::class -> value.getInt(0) as JsonValue
                UnsignedInt::class -> UnsignedInt(value.getInt(0)) as JsonValue
                com.urbanairship.json.b::class -> value.l() as JsonValue
                JsonMap::class -> value.m() as JsonValue
                JsonValue::class -> value
                else -> throw JsonException("Invalid type 'JsonValue' for field '$field'")
            }
        }
    }
}
