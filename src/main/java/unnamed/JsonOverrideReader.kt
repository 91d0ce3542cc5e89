/*
 * Only string primitives count. For {"n":5,"img":{"url":"u"}}, key n gives null because isString
 * is false, and key img gives u. Arrays, JSON null and missing keys also give null.
 */
package unnamed

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Reads one field of a native ad's JSON: a string value, or the "url" of an object value (as
 * images are given).
 */
object JsonOverrideReader {
    fun read(json: JsonObject, key: String): String? = when (val element = json[key]) {
        is JsonPrimitive -> if (element.isString) element.content else null
        is JsonObject -> (element["url"] as? JsonPrimitive)?.takeIf { it.isString }?.content
        else -> null
    }
}
