/*
 * Holds three optional overrides for an audience check (a bypass flag, a context JSON value and a
 * URL) and converts them to and from JSON under the keys bypass, context and url. Equality,
 * hashing and toString cover all three fields, so two instances with the same values compare
 * equal.
 */
package unnamed

import com.urbanairship.json.JsonValue
import com.urbanairship.json.jsonMapOf

/**
 * Overrides for the additional audience check.
 */
public class AdditionalAudienceCheckOverrides(
    public val bypass: Boolean?,
    public val context: JsonValue?,
    public val url: String?
) : JsonConvertible {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdditionalAudienceCheckOverrides) return false
        if (bypass != other.bypass) return false
        if (context != other.context) return false
        if (url != other.url) return false
        return true
    }

    override fun hashCode(): Int {
        var result = bypass?.hashCode() ?: 0
        result = 31 * result + (context?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        return result
    }

    override fun toJsonValue(): JsonValue = JsonValue.h(
        jsonMapOf(
            "bypass" to bypass,
            "context" to context,
            "url" to url
        )
    )

    override fun toString(): String {
        return "AdditionalAudienceCheckOverrides(bypass=$bypass, context=$context, url=$url)"
    }

    public object Parser {
        @JvmStatic
        public fun parse(value: JsonValue): AdditionalAudienceCheckOverrides? {
            // Each field is looked up by its key, and where the lookup gives null, the safe calls
            // leave that field null instead of failing the parse.
            val map = value.p()
            return AdditionalAudienceCheckOverrides(
                bypass = map.a("bypass")?.b(false),
                context = map.a("context"),
                url = map.a("url")?.n()
            )
        }
    }
}
