/*
 * Holds one attribute change as an action, a name, an optional JSON value and an optional
 * timestamp, and converts it to and from JSON. Parser.parse reads "action", "key", "value" and
 * "timestamp" from a JSON map, and toJsonValue writes the same four keys back, so name travels as
 * "key" both ways. Equality and hashing use all four fields.
 */
package unnamed

import com.urbanairship.json.JsonException
import com.urbanairship.json.JsonValue
import java.util.Objects

class AttributeMutation(val action: String, val name: String, val value: JsonValue?, val timestamp: String?)  : JsonConvertible {

    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj == null || AttributeMutation::class.java != obj.javaClass) {
            return false
        }
        val other = obj as AttributeMutation
        return this.action == other.action && this.name == other.name && this.value == other.value && this.timestamp == other.timestamp
    }

    override fun hashCode(): Int {
        return Objects.hash(this.action, this.name, this.value, this.timestamp)
    }

    object Parser {
        @JvmStatic
        fun parse(jsonValue: JsonValue): AttributeMutation {
            val map = jsonValue.p()
            val value: JsonValue? = map.a("value")
            // A present value is rejected when k() is true, when its a is a
            // com.urbanairship.json.b, or when it wraps a Boolean. This check runs before the
            // required fields, so a bad value is reported even when action or key is also missing.
            if (value != null && (value.k() || value.a is com.urbanairship.json.b || value.a is Boolean)) {
                throw JsonException("Invalid attribute mutation value: $value", 0)
            }
            val actionValue: JsonValue? = map.a("action")
            if (actionValue != null) {
                val action = actionValue.n()
                val keyValue: JsonValue? = map.a("key")
                if (keyValue != null) {
                    val name = keyValue.n()
                    // The timestamp is optional and stays null when absent, unlike action and key,
                    // which throw a JsonException naming the missing field.
                    val timestamp = map.a("timestamp")?.n()
                    return AttributeMutation(action, name, value, timestamp)
                } else {
                    throw JsonException("Missing required field: 'key'")
                }
            } else {
                throw JsonException("Missing required field: 'action'")
            }
        }
    }

    override fun toJsonValue(): JsonValue {
        return JsonValue.b_4.h(com.urbanairship.json.a.c(Pair("action", this.action), Pair("key", this.name), Pair("value", this.value), Pair("timestamp", this.timestamp)))
    }

    override fun toString(): String {
        return "AttributeMutation{action='" + action + "', name='" + name + "', value=" + value + ", timestamp='" + timestamp + "'}"
    }
}
