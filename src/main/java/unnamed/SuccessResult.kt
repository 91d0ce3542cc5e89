package unnamed

/**
 * The result value of a successful image request.
 *
 * @param image The image returned by the request.
 * @param request The request that was executed.
 * @param dataSource The data source that the image was loaded from.
 * @param memoryCacheKey The key of the image in the memory cache.
 * @param diskCacheKey The key of the image in the disk cache.
 * @param isSampled `true` if [image] is sampled.
 * @param isPlaceholderCached `true` if the placeholder was cached.
 */
data class SuccessResult(
    val image: LoadedImage,
    override val request: LoadRequest,
    val dataSource: DataOrigin,
    val memoryCacheKey: ImageMemoryCache.Key?,
    val diskCacheKey: String?,
    val isSampled: Boolean,
    val isPlaceholderCached: Boolean,
) : LoadResult
