/*
 * Wraps one AudienceSelector and converts it to and from a JsonValue with a single "selector" key.
 * Equality and hashing depend on the selector alone.
 */
package unnamed

import com.urbanairship.json.JsonException
import com.urbanairship.json.JsonValue

class ExperimentCompoundAudience constructor(
    val selector: AudienceSelector
) : JsonConvertible {
    object JsonParser {
        @JvmStatic
        @Throws(JsonException::class)
        fun fromJsonValue(jsonValue: JsonValue): ExperimentCompoundAudience {
            // A missing "selector" key and a null result from AudienceSelector.fromJson both throw
            // JsonException, so parsing never yields an instance without a selector.
            val selector: AudienceSelector = jsonValue.p()
                .a("selector")?.let { selectorJson ->
                    AudienceSelector.Companion.fromJson(selectorJson)
                } ?: throw JsonException("Missing required field: 'selector'")

            return ExperimentCompoundAudience(selector = selector)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        return if (other is ExperimentCompoundAudience) {
            selector == other.selector
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return selector.hashCode()
    }

    override fun toString(): String {
        return "ExperimentCompoundAudience(selector=$selector)"
    }

    override fun toJsonValue(): JsonValue {
        // Builds a one-entry map keyed "selector" and wraps it as a JsonValue.
        val map = com.urbanairship.json.a.c(
            kotlin.Pair("selector", selector),
        )
        return JsonValue.b_4.h(map)
    }
}
