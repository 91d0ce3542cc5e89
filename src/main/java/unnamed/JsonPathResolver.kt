/*
 * Resolves a dot-separated path against a JSON tree by stepping into object keys and array
 * indices; the class also holds a codec, an API client and a logger.
 */
package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject

class JsonPathResolver {
    val json: JsonCodec = JsonCodecs.standard
    val dispatcher = ApiClient.create()
    val logger: Logger = DefaultLogger()

    companion object Defaults {
    // Walks a dot-separated path; a missing key or index yields JsonNull.
    fun resolveJsonPath(directionPath: String, jsonSource: JsonElement): JsonElement {
        val pathKeys = directionPath.split(".")

        var result = jsonSource

        // Each key steps one level, by key on objects and by integer index on arrays, so "a.1" on
        // {"a":[10,20]} gives 20. A non-integer or out-of-range index, or a step into a primitive
        // or JsonNull, gives JsonNull, and later steps stay JsonNull.
        pathKeys.forEach { value ->
            result = when (result) {
                is JsonObject -> result.jsonObject[value] ?: JsonNull
                is JsonArray -> value.toIntOrNull()
                    ?.let { result.jsonArray.getOrNull(it) }
                    ?: JsonNull

                else -> JsonNull
            }
        }

        return result
    }
}}
