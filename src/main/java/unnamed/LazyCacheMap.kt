/*
 * Looks up Long values by key in one of two maps, each built by its supplier on first use only. A
 * lookup falls back to CacheDefaults.defaultValue when the key has no entry.
 */
package unnamed

import kotlin.LazyThreadSafetyMode

class LazyCacheMap(
    val primaryMap: () -> Map<CacheKey, CacheEntry3>,
    val secondaryMap: () -> Map<CacheKey, CacheEntry3>,
) {
    /**
     * With LazyThreadSafetyMode.NONE, the first access must not happen from several threads at
     * once.
     */
    val primaryLazy =
        kotlin.lazy(
            LazyThreadSafetyMode.NONE,
        ) {
            primaryMap()
        }
    val secondaryLazy =
        kotlin.lazy(
            LazyThreadSafetyMode.NONE,
        ) {
            secondaryMap()
        }

    var useSecondary = false

    fun getCachedValue(key: CacheKey): Long {
        // useSecondary is read on every call, so flipping it redirects later lookups.
        val cache = if (useSecondary) secondaryLazy else primaryLazy
        return cache.value[key]?.value ?: CacheDefaults.defaultValue
    }
}
