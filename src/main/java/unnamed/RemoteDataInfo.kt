/*
 * Describes where remote data came from (a url, an optional lastModified, a RemoteSource and an
 * optional contactId) and converts it to and from Urban Airship's JsonValue. The JsonValue
 * constructor reads the four keys from the value one at a time. It throws JsonException when url
 * or source is missing or when source names no RemoteSource constant; the two optional fields
 * become null when absent. toJsonValue writes the same four keys back, storing source by its enum
 * name.
 */
package unnamed

import com.urbanairship.json.JsonException
import com.urbanairship.json.JsonValue
import kotlin.reflect.KClass

data class RemoteDataInfo(
    public val url: String,
    public val lastModified: String?,
    public val source: RemoteSource,
    public val contactId: String?,
) : JsonConvertible {

    public constructor(value: JsonValue) : this(
        run {
            // A missing url aborts construction with JsonException before any other field is read.
            val field = value.p().a("url") ?: throw JsonException("Missing required field: 'url'")
            val type: KClass<*> = String::class
            // The when dispatches on String::class, so the url is read through its first branch
            // with n().
            when (type) {
                String::class -> field.n()
                CharSequence::class -> field.n()
                Boolean::class -> field.b(false) as String
                Long::class -> field.h(0L) as String
                ULong::class -> field.h(0L).toULong() as String
                Double::class -> field.c(0.0) as String
                Float::class -> field.d(0.0F) as String
                java.lang.Integer::class -> field.e(0) as String
                UInt::class -> field.e(0).toUInt() as String
                com.urbanairship.json.b::class -> field.l() as String
                com.urbanairship.json.c::class -> field.m() as String
                JsonValue::class -> field as String
                else -> throw JsonException("Invalid type 'String' for field 'url'")
            }
        },
        run {
            val field = value.p().a("lastModified")
            // An absent lastModified is allowed and gives null rather than an error.
            if (field == null) {
                null
            } else {
                val type: KClass<*> = String::class
                when (type) {
                    String::class -> field.n()
                    CharSequence::class -> field.n()
                    Boolean::class -> field.b(false) as String
                    Long::class -> field.h(0L) as String
                    ULong::class -> field.h(0L).toULong() as String
                    Double::class -> field.c(0.0) as String
                    Float::class -> field.d(0.0F) as String
                    java.lang.Integer::class -> field.e(0) as String
                    Int::class -> field.e(0) as String
                    UInt::class -> field.e(0).toUInt() as String
                    com.urbanairship.json.b::class -> field.l() as String?
                    com.urbanairship.json.c::class -> field.m() as String?
                    JsonValue::class -> field as String
                    else -> throw JsonException("Invalid type 'String' for field 'lastModified'")
                }
            }
        },
        run {
            // source is required like url; its text is read first and converted to the enum below.
            val field = value.p().a("source") ?: throw JsonException("Missing required field: 'source'")
            val type: KClass<*> = String::class
            val name = when (type) {
                String::class -> field.n()
                CharSequence::class -> field.n()
                Boolean::class -> field.b(false) as String
                Long::class -> field.h(0L) as String
                ULong::class -> field.h(0L).toULong() as String
                Double::class -> field.c(0.0) as String
                Float::class -> field.d(0.0F) as String
                java.lang.Integer::class -> field.e(0) as String
                UInt::class -> field.e(0).toUInt() as String
                com.urbanairship.json.b::class -> field.l() as String
                com.urbanairship.json.c::class -> field.m() as String
                JsonValue::class -> field as String
                else -> throw JsonException("Invalid type 'String' for field 'source'")
            }
            // valueOf needs an exact, case-sensitive constant name; any other name, for example a
            // lower-case one, is rethrown as JsonException "Invalid source" with the original
            // exception as its cause.
            try {
                RemoteSource.valueOf(name)
            } catch (e: Exception) {
                throw JsonException("Invalid source", e)
            }
        },
        run {
            val field = value.p().a("contactId")
            // contactId is optional, so a null lookup gives a null contactId.
            if (field == null) {
                null
            } else {
                val type: KClass<*> = String::class
                when (type) {
                    String::class -> field.n()
                    CharSequence::class -> field.n()
                    Boolean::class -> field.b(false) as String
                    Long::class -> field.h(0L) as String
                    ULong::class -> field.h(0L).toULong() as String
                    Double::class -> field.c(0.0) as String
                    Float::class -> field.d(0.0F) as String
                    java.lang.Integer::class -> field.e(0) as String
                    Int::class -> field.e(0) as String
                    UInt::class -> field.e(0).toUInt() as String
                    com.urbanairship.json.b::class -> field.l() as String?
                    com.urbanairship.json.c::class -> field.m() as String?
                    JsonValue::class -> field as String
                    else -> throw JsonException("Invalid type 'String' for field 'contactId'")
                }
            }
        },
    )

    override fun toJsonValue(): JsonValue {
        // source is stored as its enum name, the same form that RemoteSource.valueOf accepts when
        // the constructor parses it.
        val map = com.urbanairship.json.a.c(
            "url" to url,
            "lastModified" to lastModified,
            "source" to source.name,
            "contactId" to contactId,
        )
        return JsonValue.b.h(map)
    }
}
