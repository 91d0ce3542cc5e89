package unnamed

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.json.JsonElement

/**
 * Lets serializers reach the JSON format and read raw elements instead of typed values.
 */
interface JsonDecoder : Decoder, ValueSource {
    /**
     * The [JsonFormat] instance this decoder reads with.
     */
    public val json: JsonFormat

    /**
     * Decodes the next element in the current input and returns it as a [JsonElement].
     */
    public fun decodeJsonElement(): JsonElement
}
