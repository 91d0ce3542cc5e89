/*
 * Supports choosing a slot's config from raw ad JSON. JsonHelpers copies kotlinx JSON trees into
 * mutable maps and lists and back. ConditionalConfigApplier applies one edit, insert, delete or
 * array-change patch at a path inside such a copy. The providers and ConditionValue classes supply
 * the device, OS, SDK, app and date values that conditions compare against. Patches work only on
 * the mutable copy, so toJsonObject comes first and encodeToString last.
 */
package unnamed

import android.content.Context
import android.os.Build
import be.pellatix.advertising.banner.base.model.ConditionalConfig
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.intOrNull
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Picks a slot's config out of the raw ad JSON.
 */
interface AdConfigSelector<T> {
    fun select(context: Context, rawConfig: String, targeting: LinkedHashMap<*, *>): T?
}

/**
 * Mutable copies of JSON trees, so that patches can be applied in place.
 */
object JsonHelpers {
    /**
     * A root that is not an object, such as an array or a primitive, gives an empty map instead of
     * failing.
     */
    fun toJsonObject(element: JsonElement): MutableMap<String, Any?> =
        (toMutable(element) as? MutableMap<String, Any?>) ?: mutableMapOf()

    /**
     * Copies objects into LinkedHashMaps and arrays into ArrayLists recursively, keeping key
     * order. Primitives and JsonNull come back as the same JsonElement, so leaves stay typed JSON
     * values.
     */
    @Suppress("UNCHECKED_CAST")
    fun toMutable(element: JsonElement?): Any? = when (element) {
        // Kotlin null (a missing element), as opposed to JsonNull, which falls to the else branch.
        null -> null
        is JsonObject -> element.mapValuesTo(LinkedHashMap()) { toMutable(it.value) }
        is JsonArray -> element.mapTo(ArrayList()) { toMutable(it) }
        else -> element
    }

    /**
     * Reverses toMutable: leaves that are still JsonElements pass through unchanged. Any other
     * value becomes a string primitive through toString, so an Int 3 is written as "3", not 3. Map
     * keys are taken as strings by an unchecked cast.
     */
    @Suppress("UNCHECKED_CAST")
    fun toElement(value: Any?): JsonElement = when (value) {
        null -> kotlinx.serialization.json.JsonNull
        is JsonElement -> value
        is Map<*, *> -> JsonObject((value as Map<String, Any?>).mapValues { toElement(it.value) })
        is List<*> -> JsonArray(value.map { toElement(it) })
        else -> JsonPrimitive(value.toString())
    }

    /**
     * Uses the default Json instance, so the output is compact.
     */
    fun encodeToString(value: MutableMap<String, Any?>): String =
        Json.encodeToString(JsonElement.serializer(), toElement(value))
}

/**
 * Applies one JSON patch (E edit, N new, D deletion, A array change) to a mutable JSON tree.
 */
class ConditionalConfigApplier {

    @Suppress("UNCHECKED_CAST")
    fun applyConditionalConfig(root: MutableMap<String, Any?>, patch: ConditionalConfig, path: List<JsonPrimitive>) {
        // An empty path would point at the root itself, which cannot be replaced in place, so the
        // call changes nothing.
        if (path.isEmpty()) return
        // Walks to the parent of the last path segment, creating objects for missing keys.
        var node: Any? = root
        // Example: path [a, b, c] on an empty root creates {a: {b: {}}} and then writes c inside
        // b. getOrPut treats a key holding null as absent, so such a key gets a new object.
        for (segment in path.dropLast(1)) {
            // Within a list, a segment must be an in-range integer index; otherwise node becomes
            // null and the final write does nothing. Lists are never extended while walking, and
            // reaching a primitive ends the whole call.
            node = when (node) {
                is MutableMap<*, *> -> (node as MutableMap<String, Any?>).getOrPut(segment.content) { LinkedHashMap<String, Any?>() }
                is MutableList<*> -> segment.intOrNull?.let { (node as MutableList<Any?>).getOrNull(it) }
                else -> return
            }
        }
        val last = path.last()
        // Edit and New both write rhs in mutable form. Deletion removes a map key or an in-range
        // list index, which shifts later list elements down by one.
        when (patch) {
            is ConditionalConfig.Edit -> set(node, last, JsonHelpers.toMutable(patch.rhs))
            is ConditionalConfig.New -> set(node, last, JsonHelpers.toMutable(patch.rhs))
            is ConditionalConfig.Deletion -> when (node) {
                is MutableMap<*, *> -> (node as MutableMap<String, Any?>).remove(last.content)
                is MutableList<*> -> last.intOrNull?.let { if (it in node.indices) (node as MutableList<Any?>).removeAt(it) }
            }
            is ConditionalConfig.ArrayChange -> {
                // An array change needs a map parent holding a list under the last key; otherwise,
                // or with no item or index, the call does nothing.
                val array = (node as? MutableMap<String, Any?>)?.get(last.content) as? MutableList<Any?> ?: return
                val item = patch.item ?: return
                // Example: path [slots], index 2 and an item that is a Deletion with an empty path
                // of its own. The wrapper {a: array} gets path [a, 2], so the third element is
                // removed. The wrapper holds the same list object, so the real array changes.
                val index = patch.index?.toInt() ?: return
                // The item's own path is relative to the array element.
                applyConditionalConfig(
                    mutableMapOf<String, Any?>("a" to array),
                    item,
                    listOf(JsonPrimitive("a"), JsonPrimitive(index)) + item.path,
                )
            }
        }
    }

    /**
     * In a list, an in-range index replaces its element and an index equal to the size appends.
     * Any other index is ignored, so a two-element list appends at 2 but ignores 5. A null or
     * primitive node ignores the write.
     */
    @Suppress("UNCHECKED_CAST")
    private fun set(node: Any?, key: JsonPrimitive, value: Any?) {
        when (node) {
            is MutableMap<*, *> -> (node as MutableMap<String, Any?>)[key.content] = value
            is MutableList<*> -> key.intOrNull?.let { index ->
                val list = node as MutableList<Any?>
                if (index in list.indices) list[index] = value else if (index == list.size) list.add(value)
            }
        }
    }
}

/**
 * Device facts the ad conditions compare against.
 */
class DeviceInfoProvider {
    fun deviceType(context: Context): String = DeviceInfo().describe(context)
    val os: String get() = "android"
    /**
     * The ?: gives empty text when the platform reports no release string.
     */
    val osVersion: String get() = Build.VERSION.RELEASE ?: ""
}

object SdkVersionProvider {
    /**
     * A fixed constant, not read from the package or the build at run time.
     */
    const val SDK_VERSION = "11.18.0"
}

object PackageInfoProvider {
    /**
     * Looks up the app's own package with no flags. versionName can be null when none is set,
     * hence the nullable result.
     */
    fun appVersion(context: Context): String? =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName
}

/**
 * The value a client-side condition field names, resolved on this device.
 */
sealed class ConditionValue {
    /**
     * Every subclass reads its value when resolve is called, not at construction, so the device,
     * version and date are current at each check.
     */
    abstract fun resolve(): Any?

    /** "targeting:<key>" reads <key> from the slot's targeting. */
    class Targeting(val key: String, val targeting: LinkedHashMap<*, *>) : ConditionValue() {
        // The prefix is removed only when present, so "targeting:page" reads targeting["page"],
        // and a missing key gives null.
        override fun resolve(): Any? = targeting[key.removePrefix("targeting:")]
    }

    class DeviceType(val key: String, val provider: DeviceInfoProvider, val context: Context) : ConditionValue() {
        /**
         * Builds a new DeviceInfo and asks it again on every resolve.
         */
        override fun resolve(): Any? = provider.deviceType(context)
    }

    class Os(val key: String, val provider: DeviceInfoProvider) : ConditionValue() {
        override fun resolve(): Any? = provider.os
    }

    class OsVersion(val key: String, val provider: DeviceInfoProvider) : ConditionValue() {
        override fun resolve(): Any? = provider.osVersion
    }

    class SdkVersion(val provider: SdkVersionProvider) : ConditionValue() {
        override fun resolve(): Any? = SdkVersionProvider.SDK_VERSION
    }

    class AppVersion(val provider: PackageInfoProvider, val context: Context) : ConditionValue() {
        /**
         * Gives null when the package has no versionName.
         */
        override fun resolve(): Any? = provider.appVersion(context)
    }

    /** The date conditions compare the current time; the candidate is today's date. */
    class Date(val key: String) : ConditionValue() {
        /**
         * Formats the current day in the device's default time zone with a US locale, so the
         * digits are ASCII. Month 3, day 5 gives year-03-05, and zero-padded strings like this
         * compare in date order.
         */
        override fun resolve(): Any? =
            SimpleDateFormat("yyyy-MM-dd", Locale.US).format(java.util.Date())
    }
}
