package unnamed

/**
 * Reads an ETag and an expiry that are stored as one string under cacheKey, split by a fixed
 * separator with the ETag first. headers turns the ETag into an If-None-Match request header.
 */
abstract class ETagCache(
    val storage: CacheStorage,
    val keyValueStore: TextSink
) {

    abstract val cacheKey: String

    val headers: Map<String, String>
        get() {
            val etag = keyValueStore.fetch(cacheKey).orEmpty()
                .split(CACHE_SEPARATOR)[ETAG]
            // A missing or blank entry yields no headers.
            if (etag.isBlank()) {
                return emptyMap()
            }

            return mapOf(IF_NONE_MATCH to etag)
        }

    val expiry: Long
        get() = try {
            keyValueStore.fetch(cacheKey).orEmpty().trim()
                .split(CACHE_SEPARATOR)[EXPIRY].toLongOrNull() ?: 0L
        } catch (e: Exception) {
            0L
        }

    companion object {
        private const val IF_NONE_MATCH = "If-None-Match"

        private const val CACHE_SEPARATOR = "@#$"

        private const val ETAG = 0

        private const val EXPIRY = 1
    }
}
