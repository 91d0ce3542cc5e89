/*
 * Process-wide concurrent map of cache entries keyed by string, exposed to Java as a static field.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap

object CacheRegistry {
    @JvmField
    val cache: ConcurrentHashMap<String, CacheEntry> = ConcurrentHashMap()
}
