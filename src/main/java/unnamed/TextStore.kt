/*
 * Declares suspending get, put and remove operations keyed by text plus a time value.
 */
package unnamed

interface TextStore {
    suspend fun getEntry(key: CharSequence, timeMillis: Long): Any

    suspend fun putEntry(key: CharSequence, timeMillis: Long): Any

    suspend fun removeEntry(key: CharSequence, updatedAt: Long): Any
}
