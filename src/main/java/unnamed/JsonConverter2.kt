/*
 * Converts between loosely typed runtime values and kotlinx.serialization JSON trees.
 * toJsonElement recurses through maps, lists, arrays, org.json objects and primitives, and falls
 * back to a serializer looked up for the value's runtime class. toKotlinObject goes the other way,
 * turning objects into maps, arrays into lists and primitives into Boolean, Long, Double or
 * String. getStringOrNull reads one field without throwing. The object keeps no state.
 */
package unnamed

import java.util.LinkedHashMap
import kotlin.reflect.full.createType
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.serializer
import org.json.JSONArray
import org.json.JSONObject

object JsonConverter2 {

    @JvmStatic
    fun getStringOrNull(jsonObject: JsonObject?, key: String): String? {
        // Yields null when the object is null, the key is absent, the value is an object or array
        // rather than a primitive, or the value is JSON null.
        return (jsonObject?.get(key) as? JsonPrimitive)?.contentOrNull
    }

    /**
     * Converts unknown Java/Kotlin objects (Maps, Lists, JSONObjects, primitives)
     * into Kotlinx.Serialization JsonElements dynamically.
     */
    @JvmStatic
    fun toJsonElement(value: Any?): JsonElement {
        return when (value) {
            // Kotlin null and org.json's NULL sentinel both become JsonNull, so NULL values found
            // inside JSONObject or JSONArray contents convert cleanly.
            null, JSONObject.NULL -> JsonNull
            is JsonElement -> value
            is Number -> JsonPrimitive(value)
            is Boolean -> JsonPrimitive(value)
            is String -> JsonPrimitive(value)
            is Array<*> -> JsonArray(value.map { toJsonElement(it) })
            is List<*> -> JsonArray(value.map { toJsonElement(it) })
            is Map<*, *> -> {
                // Keys are turned into strings with toString, so a null key becomes "null". Keys
                // with the same string form collapse into one entry, and the later one wins.
                JsonObject(value.entries.map { it.key.toString() to toJsonElement(it.value) }.toMap())
            }
            is JSONObject -> {
                // A LinkedHashMap keeps the keys in the order JSONObject.keys() yields them.
                val map = LinkedHashMap<String, JsonElement>()
                val keys = value.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    map[key] = toJsonElement(value.get(key))
                }
                JsonObject(map)
            }
            is JSONArray -> {
                val list = ArrayList<JsonElement>()
                for (i in 0 until value.length()) {
                    list.add(toJsonElement(value.get(i)))
                }
                JsonArray(list)
            }
            else -> {
                // Fallback for other classes: encode with the serializer of the runtime type.
                val json = Json
                // The serializer is looked up from the runtime class with no type arguments. A
                // class for which the library finds no serializer makes this lookup throw.
                val serializer = EmptySerializersModule().serializer((value as Any)::class.createType())
                json.encodeToJsonElement(serializer, value)
            }
        }
    }

    /**
     * Converts kotlinx.serialization JsonElements into plain Kotlin objects
     * (HashMaps, ArrayLists, primitives).
     */
    @JvmStatic
    fun toKotlinObject(element: JsonElement): Any? {
        // JsonNull is tested before JsonPrimitive because it is also a primitive. A quoted
        // primitive always stays a String. Otherwise the value is tried as true or false, then as
        // a Long, then as a Double, and finally kept as raw content: 3 gives 3L, 3.5 gives 3.5,
        // and "3" gives "3".
        return when (element) {
            is JsonArray -> element.map { toKotlinObject(it) }
            is JsonObject -> element.mapValues { toKotlinObject(it.value) }
            is JsonNull -> null
            is JsonPrimitive -> if (element.isString) element.content
                else element.booleanOrNull ?: element.longOrNull ?: element.doubleOrNull ?: element.content
            else -> element
        }
    }
}
