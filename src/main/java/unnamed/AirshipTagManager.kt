/*
 * Sends custom analytics events and edits channel tags and attributes through the shared Airship
 * instance. A background collector sets utm to each value emitted by the flow given at
 * construction. recordEvent clears utm after each event is added, so utm holds a value only
 * between an emission and the next recorded event. The companion helpers are static, open a new
 * editor on every call and apply it before returning.
 */
package unnamed

import com.urbanairship.PrivacyManager
import com.urbanairship.UAirship
import com.urbanairship.analytics.CustomEvent
import com.urbanairship.json.JsonSerializable
import com.urbanairship.json.JsonValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class AirshipTagManager(
    scopeHolder: Flow<UtmParams?>,
    val scope: MutableStateFlow<Boolean>
) {
    /**
     * Volatile because the collector coroutine writes this field while recordEvent may clear it
     * from another thread.
     */
    @Volatile
    var utm: UtmParams? = null

    init {
        DefaultCoroutineScope.launch { scopeHolder.collect { utm = it } }
    }

    /**
     * Only Boolean, String, Int, Long, Double and JsonSerializable values become event properties;
     * any other value, including null, is dropped without error. The key of each kept entry must
     * be a String, or the cast throws ClassCastException.
     */
    fun recordEvent(s: String, attributes: Map<*, *>?) {
        val builder = CustomEvent.Builder(s)
        if (attributes != null) {
            for (entry in attributes.entries) {
                val value = entry.value
                val properties = builder.properties
                if (value is Boolean) {
                    val key = entry.key as String
                    properties.put(key, JsonValue.wrapOpt(value as Any))
                    continue
                }
                if (value is String) {
                    val key = entry.key as String
                    properties.put(key, JsonValue.wrapOpt(value))
                    continue
                }
                if (value is Int) {
                    val key = entry.key as String
                    val intValue = (value as Number).toInt()
                    properties.put(key, JsonValue.wrapOpt(intValue))
                    continue
                }
                if (value is Long) {
                    val key = entry.key as String
                    val longValue = (value as Number).toLong()
                    properties.put(key, JsonValue.wrapOpt(longValue))
                    continue
                }
                if (value is Double) {
                    val key = entry.key as String
                    val doubleValue = (value as Number).toDouble()
                    // A NaN or infinite Double aborts the whole call with NumberFormatException,
                    // so no event is added and utm keeps its value.
                    if (doubleValue.isNaN() || doubleValue.isInfinite()) {
                        throw NumberFormatException("Infinity or NaN: $doubleValue")
                    }
                    properties.put(
                        key,
                        if (!doubleValue.isInfinite() && !doubleValue.isNaN()) {
                            JsonValue.wrapOpt(doubleValue as Any)
                        } else {
                            JsonValue.NULL
                        }
                    )
                    continue
                }
                if (value is JsonSerializable) {
                    val key = entry.key as String
                    properties.put(key, value.toJsonValue())
                }
            }
        }
        val event = builder.build()
        UAirship.shared().analytics.addEvent(event)
        // Cleared only after addEvent returns, so a failing call leaves utm as it was.
        utm = null
    }

    companion object {
        @JvmField
        val airshipFeatures = arrayOf(PrivacyManager.FEATURE_ANALYTICS, PrivacyManager.FEATURE_TAGS_AND_ATTRIBUTES)

        @JvmStatic
        fun addTags(tag: String, vararg tags: String) {
            val editor = UAirship.shared().channel.editTagGroups()
            // toSet drops duplicate tags; the first argument names the tag group they are added
            // to.
            editor.addTags(tag, tags.toSet())
            editor.apply()
        }

        @JvmStatic
        fun removeTags(tag: String, vararg tags: String) {
            val editor = UAirship.shared().channel.editTagGroups()
            editor.removeTags(tag, tags.toSet())
            editor.apply()
        }

        @JvmStatic
        fun applyAttributes(attributes: Map<*, *>) {
            val editor = UAirship.shared().channel.editAttributes()
            val editors = ArrayList<Any>(attributes.size)
            for (entry in attributes.entries) {
                editor.setAttribute(entry.key as String, entry.value as String)
                editors.add(editor)
            }
            editor.apply()
        }
    }
}
