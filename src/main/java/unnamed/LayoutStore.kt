package unnamed

import java.util.LinkedHashMap

/**
 * Key-value storage with typed getters that take defaults.
 */
interface LayoutStore {
    val all: LinkedHashMap<String, *>

    fun getInt(int: Int, name: String): Int

    fun getString(name: String, defaultValue: String): String

    fun contains(name: String): Boolean
    fun putAll(map: Map<String, Any?>)
    fun putInt(name: Int, int: String)
    fun putString(name: String, str: String)
    fun putStringSet(name: Set<*>, bool: String)
    fun removeKeys(name: List<String>)
    fun remove(name: String)
}
