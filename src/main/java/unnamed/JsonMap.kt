package unnamed

import org.json.JSONObject

/**
 * Converts a JSON string to a [Map].
 */
class JsonMap(json: String) {
    /**
     * Parsing happens in the constructor, so malformed JSON throws a JSONException at construction
     * time.
     */
    val json = JSONObject(json)

    /**
     * Converts the JSON string to a [Map].
     */
    fun toMap(): Map<String, Any?> {
        val json = this.json
        val iterator: MutableIterator<String> = json.keys()
        val keys = SequenceUtils.asSequence(iterator)
        val map: MutableMap<kotlin.String, kotlin.Any?> = LinkedHashMap<String, Any?>()
        for (key in keys) {
            val s = key as String
            val second: Any? = json.opt(s)
            map.put(s, second)
        }
        return MapUtils.optimizeReadOnly(map)
    }
}
