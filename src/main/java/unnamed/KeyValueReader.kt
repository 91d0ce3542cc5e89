/*
 * Reads long, string and boolean values by key, each typed non-null.
 */
package unnamed

internal interface KeyValueReader {

    fun getLong(key: String): Long

    fun getString(key: String): String

    fun getBoolean(key: String): Boolean
}
