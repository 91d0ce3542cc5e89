/*
 * Declares a key-value store with typed getters that take defaults, single and bulk writes, and
 * key removal. It exposes all contents as an insertion-ordered map.
 */
package unnamed

import java.util.LinkedHashMap

interface LayoutStore {
    val all: LinkedHashMap<String, *>

    /**
     * The default comes before the key here, unlike getString.
     */
    fun getInt(defaultValue: Int, key: String): Int

    fun getString(key: String, defaultValue: String): String

    fun contains(key: String): Boolean
    fun putAll(map: Map<String, Any?>)
    fun putInt(value: Int, key: String)
    fun putString(key: String, value: String)
    fun putStringSet(value: Set<*>, key: String)
    fun removeKeys(keys: List<String>)
    fun remove(key: String)
}
