/*
 * Stores cache files per scope under "etags-<etag>/<scope>/" and keeps a staging copy under
 * "etags-staging-<etag>". remove records the etag and launches an EtagCacheTask on the executor.
 * setCallback writes entries; resolveValue and fetch read them back. stop copies the live
 * directory into staging and reset copies it back, so callers can roll back changes. Until remove
 * runs, etag is null and both keys use the text "null".
 */
package unnamed

import com.usercentrics.sdk.errors.CacheException

class EtagCache(
    private val storage: FileStorage,
    private val executor: TaskRunner,
) : TextSink {

    private var etag: String? = null

    override fun start() {
        storage.deleteDirectory(stagingEtagKey)
    }

    override fun stop() {
        val stagingEtagKey = stagingEtagKey
        // Staging is cleared before the copy so it holds only what the live directory holds.
        storage.deleteDirectory(stagingEtagKey)
        storage.copyDirectory(etagKey, stagingEtagKey)
    }

    override fun setCallback(entry: CacheEntry) {
        val cacheKey = getCacheKey(entry.scope)
        // The scope directory is recreated first, so each write replaces what the scope held
        // before.
        storage.deleteDirectory(cacheKey)

        storage.createDirectory(cacheKey)

        val key = StringOps.replace(StringUtils.normalize(entry.path), "/", "_")
        val inputHash = HashBuilder().append(13, entry.input).build()
        // For a path that normalizes to "a/b", the file is "<cacheKey>/a_b@#$<hash>". The "@#$"
        // separator lets resolveValue match on the key prefix without knowing the hash.
        storage.writeFile("$cacheKey/$key@#\$$inputHash", entry.data)
    }

    override fun resolveValue(scope: String, path: String): String {
        val key = StringOps.replace(StringUtils.normalize(path), "/", "_")

        val cacheKey = getCacheKey(scope)
        // The match uses only the key prefix, so an entry is found whatever input it was written
        // with.
        val fileName = storage.listFiles(cacheKey)?.firstOrNull { it.startsWith("$key@#\$") }
        // Throws CacheException when the listing is null, no file name matches, or readFile yields
        // null.
        val result = fileName?.let { storage.readFile("$cacheKey/$it") } ?: throw CacheException(
            "Failed to read from cache, key: $scope", null
        )

        return result
    }

    override fun remove(value: String) {
        etag = value

        val task = EtagCacheTask(this, null)
        executor.launch(task)
    }

    /**
     * This method fetches the cached etag.
     * If the etag is not found, it returns null.
     * The etag is formatted to add double quotes at the beginning and end.
     *
     */
    override fun fetch(scope: String): String? =
        ListHelpers.firstOrNull(storage.listFiles(getCacheKey(scope)))?.let { "\"$it\"" }

    override fun reset() {
        val etagKey = etagKey
        storage.deleteDirectory(etagKey)
        // Order matters: the live directory is emptied, refilled from staging, and then staging is
        // removed.
        storage.copyDirectory(stagingEtagKey, etagKey)
        storage.deleteDirectory(stagingEtagKey)
    }

    private val etagKey
        get() = "etags-$etag"

    private fun getCacheKey(str: String): String = "$etagKey/$str"

    private val stagingEtagKey
        get() = "etags-staging-$etag"

    companion object
}
