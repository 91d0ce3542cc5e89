/*
 * Keeps cached translations in a concurrent map, alongside an optional repository and clock.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap

internal class TranslationCache(
    val repository: TranslationRepository?,
    val clock: TimeSource?
) {

    val entries = ConcurrentHashMap<CacheKey, CachedTranslation>()

}
