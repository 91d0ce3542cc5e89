/*
 * Declares operations on string values addressed by path: reading, writing and removing single
 * values, clearing, removing children, creating, appending and listing under a path.
 */
package unnamed

interface KeyValueStore {

    fun clear()

    fun get(path: String): String?

    fun put(path: String, value: String)

    fun remove(path: String)

    fun removeChildren(path: String)

    fun create(path: String)

    fun append(path: String, defaultValue: String?)

    fun list(path: String): List<String>

    companion object
}
