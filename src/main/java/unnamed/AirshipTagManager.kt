package unnamed

import com.pelrorel.seeker.external.airship.Utm
import com.urbanairship.Airship
import com.urbanairship.json.JsonValue

class AirshipTagManager(
    scopeHolder: ScopeHolder,
    val scope: UtmScope
) {
    /**
     * Cleared after each recorded event, so a UTM is attached to at most one event.
     */
    var utm: Utm? by AtomicValueDelegate<Utm?>(0)

    init {
        CoroutineBuilders.launch(AppScope, null, null, UtmObserver(scopeHolder, this, null), 3)
    }

    /**
     * Unsupported attribute value types are skipped without any error.
     */
    fun recordEvent(s: String, attributes: AttributeMap?) {
        val builder = EventRecord.Builder(s)
        if (attributes != null) {
            for (entry in attributes.entries) {
                val value = entry.value
                val properties = builder.properties
                if (value is Boolean) {
                    val key = entry.key as String
                    properties.put(key, JsonValue.b_4.h(value as Any))
                    continue
                }
                if (value is String) {
                    val key = entry.key as String
                    properties.put(key, JsonValue.b_4.h(value))
                    continue
                }
                if (value is Int) {
                    val key = entry.key as String
                    // Int and Long stay separate branches so each keeps its own JSON number type.
                    val intValue = (value as Number).toInt()
                    properties.put(key, JsonValue.b_4.h(intValue))
                    continue
                }
                if (value is Long) {
                    val key = entry.key as String
                    val longValue = (value as Number).toLong()
                    properties.put(key, JsonValue.b_4.h(longValue))
                    continue
                }
                if (value is Double) {
                    val key = entry.key as String
                    val doubleValue = (value as Number).toDouble()
                    // NaN and infinity cannot be written as JSON, so they throw; the later
                    // fallback to c_3 is never reached.
                    if (doubleValue.isNaN() || doubleValue.isInfinite()) {
                        throw NumberFormatException("Infinity or NaN: $doubleValue")
                    }
                    properties.put(
                        key,
                        if (!doubleValue.isInfinite() && !doubleValue.isNaN()) {
                            JsonValue.b_4.h(doubleValue as Any)
                        } else {
                            JsonValue.c_3
                        }
                    )
                    continue
                }
                if (value is JsonConvertible) {
                    val key = entry.key as String
                    properties.put(key, value.toJsonValue())
                }
            }
        }
        val event = EventRecord(builder)
        Airship.a().e(event)
        utm = null
    }

    companion object {
        @JvmField
        val airshipFeatures = arrayOf(com.urbanairship.d.a.e, com.urbanairship.d.a.f)

        @JvmStatic
        fun addTags(tag: String, vararg tags: String) {
            val airship = Airship.c()
            val editor: TagGroupEditor = TagEditor(airship)
            editor.addTags(ArrayConversions.asCollection(*tags), tag)
            editor.apply()
        }

        @JvmStatic
        fun removeTags(tag: String, vararg tags: String) {
            val airship = Airship.c()
            val editor: TagGroupEditor = TagEditor(airship)
            editor.removeTags(ArrayConversions.asCollection(*tags), tag)
            editor.apply()
        }

        @JvmStatic
        fun applyAttributes(attributes: AttributeMap) {
            val airship = Airship.c()
            val registry = airship.attributeRegistry
            val editor: AttributeEditorBase = AttributeEditor(airship, registry)
            val editors = ArrayList<AttributeEditorBase>(attributes.size)
            for (entry in attributes.entries) {
                editor.setAttribute(entry.key as String, entry.value as String)
                editors.add(editor)
            }
            editor.apply()
        }
    }
}
