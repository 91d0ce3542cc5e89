/*
 * Caches delegate results per source string in an LruMap; one lock covers the lookup, the delegate
 * call and the store.
 */
package unnamed

import java.util.Collections

class CachingResolver(val delegate: BaseResolver) : Resolver {
	val cache: MutableMap<String, String> = Collections.synchronizedMap(LruMap(16, 0.75f, true))
	override fun resolve(source: String): String {
		synchronized(cache) {
			return if (cache.containsKey(source)) {
				cache[source]!!
			} else {
				val result = delegate.resolve(source)
				cache[source] = result
				result
			}
		}
	}
}
