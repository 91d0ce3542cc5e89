/*
 * Pairs a name with encode and decode functions between values and strings; the factory builds a
 * JSON converter from toString and parseString.
 */
package unnamed

import com.urbanairship.json.JsonValue

internal class NamedConverter<T>(
    override val name: String,
    val encoder: (T) -> String,
    val decoder: (String) -> T
) : NamedConvertible<T> {

    companion object JsonValueConverterFactory {
        fun create(name: String): NamedConverter<JsonValue> =
            NamedConverter(name, JsonValue::toString, JsonValue.Companion::parseString)
    }
}
