/*
 * A URL optionally tied to a platform and a dark-mode flag, with a parser that turns a JSON list
 * of entries into the URLs usable on Android. Each entry reads optional platform and dark_mode
 * keys and a required url key, and entries for other platforms are then dropped.
 */
package unnamed

import com.urbanairship.json.JsonList
import com.urbanairship.json.JsonMap
import com.urbanairship.json.JsonValue
import java.util.ArrayList

public class PlatformUrl(
    public val platform: TargetPlatform?,
    public val darkMode: Boolean?,
    public val url: String,
) {
    public class Parser {
        public companion object {
            @JvmStatic
            public fun parseList(list: JsonList): ArrayList<PlatformUrl> {
                return (list.a as ArrayList<JsonValue>)
                    .map { value ->
                        val entry = value.p()
                        val platform = entry.a("platform")?.let { TargetPlatform.fromJson(it) }
                        val darkModeValue = entry.a("dark_mode")
                        // dark_mode stays null when the key is absent; when the key is present but
                        // not a Boolean, the default false passed to getBoolean applies.
                        val darkMode = if (darkModeValue == null) null else fieldValue<Boolean>(darkModeValue, "dark_mode")
                        // A missing url goes to JsonFailures.fail with a message naming the field.
                        val urlValue = entry.a("url") ?: JsonFailures.fail("Missing required field: 'url'")
                        PlatformUrl(
                            platform,
                            darkMode,
                            fieldValue<String>(urlValue, "url"),
                        )
                    }
                    .filterTo(ArrayList()) {
                        // Entries without a platform count as valid. For example, one entry marked
                        // for another platform, one for ANDROID and one with none yield the last
                        // two, in input order.
                        it.platform == null || it.platform == TargetPlatform.ANDROID
                    }
            }

            private inline fun <reified T> fieldValue(v: JsonValue, key: String): T {
                return when {
                    T::class == String::class -> v.n()
                    T::class == CharSequence::class -> v.n()
                    T::class == Boolean::class -> v.getBoolean(false)
                    T::class == Long::class -> v.getLong(0L)
                    T::class == ULong::class -> v.getLong(0L).toULong()
                    T::class == Double::class -> v.getDouble(0.0)
                    T::class == Float::class -> v.getFloat(0.0f)
                    T::class == Int::class -> v.getInt(0)
                    T::class == UInt::class -> v.getInt(0).toUInt()
                    T::class == JsonList::class -> v.l()
                    T::class == JsonMap::class -> v.m()
                    T::class == JsonValue::class -> v
                    else -> JsonFailures.fail("Invalid type '${T::class.simpleName}' for field '$key'")
                } as T
            }
        }
    }
}
