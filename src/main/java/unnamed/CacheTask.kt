/*
 * A cache task whose only work is clearing the owner's "cache" storage.
 */
package unnamed

class CacheTask(requests: LinkedPair, totalSizeBytes: Int) :
    BaseCacheTask(requests, totalSizeBytes) {
    override fun perform() {
        owner.storage.clear("cache")
    }
}
