/*
 * Represents a media item by URL, type and optional description, converting to and from a JSON
 * map. toJsonValue writes the keys url, type and description, with the type stored as its enum
 * json string; Parser.fromJsonValue reads the same keys back. Equality and hashing use all three
 * properties, so a round trip through JSON yields an equal object. toString renders the JSON form.
 */
package unnamed

import com.urbanairship.json.JsonException
import com.urbanairship.json.JsonValue
import com.urbanairship.json.jsonMapOf
import java.util.Objects

/**
 * Media Content
 *
 * @property url The media URL.
 * @property mediaType The media type.
 * @property description The media content description.
 */
public class MediaContent(public val url: String, public val mediaType: MediaType, public val description: String?) : JsonConvertible {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class.
        if (MediaContent::class.java != other?.javaClass) return false

        other as MediaContent

        if (url != other.url) return false
        if (mediaType != other.mediaType) return false
        if (description != other.description) return false

        return true
    }

    /**
     * Hashes the same three fields that equals compares, keeping equal objects' hashes equal.
     */
    override fun hashCode(): Int = Objects.hash(url, mediaType, description)

    override fun toJsonValue(): JsonValue = JsonValue.b.h(
        jsonMapOf(
            "url" to url,
            "type" to mediaType.json,
            "description" to description
        )
    )

    override fun toString(): String = toJsonValue().r(false)

    public object Parser {

        public fun fromJsonValue(value: JsonValue): MediaContent? {
            val mapContent = value.m()
            // If the thrower returns instead of throwing, the parser yields null.
            val urlJson = mapContent.a("url") ?: run {
                JsonExceptionThrower.throwJsonException("Missing required field: 'url'")
                return null
            }
            val url = urlJson.n()
            val typeJson = mapContent.e("type")
            val typeName = typeJson.q()
            // Matches the type string case-sensitively against each entry's json value; for
            // example "image" maps to IMAGE, while "Image" or an absent value throws
            // JsonException.
            val type = MediaType.entries.find { it.json == typeName }
                ?: throw JsonException("Invalid media type $typeJson")
            // Description stays null when the key is absent.
            val description = mapContent.a("description")?.n()
            return MediaContent(url, type, description)
        }
    }

    public enum class MediaType(internal val json: String) {
        YOUTUBE("youtube"),
        VIMEO("vimeo"),
        VIDEO("video"),
        IMAGE("image");

        public companion object
    }
}
