/*
 * Key that equals another when both version and timestamp match.
 */
package unnamed

import java.util.Arrays

internal class VersionedKey(val version: Int, val timestamp: Long) {
    override fun equals(other: Any?): Boolean {
        if (other is VersionedKey) {
            if (other.timestamp == timestamp && other.version == version &&
                Arrays.equals(null as Array<Any?>?, null as Array<Any?>?)
            ) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        // Example: version 2 and timestamp 5 give 5 * 31 + 2 = 157; equal keys share hash codes
        // because both fields feed it.
        val result = timestamp.hashCode() * 31
        return version.hashCode() + result
    }
}
