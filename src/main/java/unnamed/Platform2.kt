package unnamed

import com.urbanairship.json.JsonException
import com.urbanairship.json.JsonValue

/** Platform value. */
public enum class Platform(private val value: String) {
    /** Android */
    ANDROID("android"),
    /** iOS */
    IOS("ios"),
    /** Web */
    WEB("web");

    override fun toString(): String {
        return name.lowercase()
    }

    public companion object {
        /**
         * Attempts to parse a [JsonValue].
         * @param value The [JsonValue] object.
         * @return The parsed Platform.
         * @throws JsonException If the value cannot be parsed.
         */
        public fun fromJson(value: JsonValue): Platform {
            // Input is lowercased before matching, so "ANDROID" also parses; toString gives the
            // same lowercase form, so values round-trip.
            val platformValue = value.q().lowercase()
            return entries.firstOrNull {
                // An unmatched string throws instead of returning null.
                it.value == platformValue
            } ?: throw JsonException("Unknown Platform value: $value")
        }
    }
}
