package unnamed

import android.graphics.Bitmap
import kotlin.math.abs
import kotlin.math.min

/** Handles reading/writing to the memory cache. */
internal class MemoryCacheReader(
  val memoryCache: ImageLoaderImpl,
  options: BitmapConfigValidator,
) {

  /** Return the in-memory cached value for [request] if it is valid. */
  fun getCachedValue(
    request: LoadRequest,
    key: ItemCache.Key,
    size: ImageSize,
    scale: ScaleMode,
  ): ItemCache.Value? {
    val cachePolicy = request.memoryCachePolicy
    val precision = request.precision
    // Reading disabled means a miss even if an entry exists.
    if (!cachePolicy.readEnabled) return null

    // Check if the cached value exists.
    val cacheValue = memoryCache.cache?.get(key) ?: return null

    // Check if the cached value has an invalid config.
    val bitmap = (cacheValue.image as? BitmapImage)?.bitmap
    if (bitmap != null) {
      // A bitmap whose config is null is checked as ARGB_8888.
      val isValidConfig = BitmapConfigValidator.isValidConfig(request, bitmap.config ?: Bitmap.Config.ARGB_8888)
      if (!isValidConfig) return null
    }

    // Check if the cached value's size matches the target size.
    val cachedKeySize = key.extras["coil#size"]
    // A size stored in the key came from transformations, so only an exact string match is reused.
    if (cachedKeySize != null) {
      // If the size is in the key we can assume it is correct.
      if (cachedKeySize != size.toString()) return null
    } else {
      // If the size is not in the key we compare the image's width/height to the request's size.
      val isSampled = cacheValue.extras["coil#is_sampled"]

      // Sampled images are always size-checked; others only when a concrete size is asked with
      // non-inexact precision.
      if (isSampled == true || (size != ImageSize.ORIGINAL && precision != SizePrecision.INEXACT)) {
        val cacheValueWidth = cacheValue.image.width
        val cacheValueHeight = cacheValue.image.height

        val originalSize = if (cacheValue.image is BitmapImage) {
          RequestExtras.get(request, TypeDescriptor.maxBitmapSize)
        } else {
          ImageSize.ORIGINAL
        }
        // Undefined dimensions become Int.MAX_VALUE so min() picks the other bound.
        val targetWidth = (size.width as? Dimension2.Pixels)?.px ?: Int.MAX_VALUE
        val originalWidth = (originalSize.width as? Dimension2.Pixels)?.px ?: Int.MAX_VALUE
        val dstWidth = min(targetWidth, originalWidth)
        val targetHeight = (size.height as? Dimension2.Pixels)?.px ?: Int.MAX_VALUE
        val originalHeight = (originalSize.height as? Dimension2.Pixels)?.px ?: Int.MAX_VALUE
        val dstHeight = min(targetHeight, originalHeight)

        val widthPercent = dstWidth / cacheValueWidth.toDouble()
        val heightPercent = dstHeight / cacheValueHeight.toDouble()

        val sizeMultiplier: Double
        val differenceThreshold: Int
        // If either side is unbounded, FILL cannot be computed, so FIT is forced.
        when (if (dstWidth == Int.MAX_VALUE || dstHeight == Int.MAX_VALUE) ScaleMode.FIT else scale) {
          ScaleMode.FIT -> {
            // FIT uses the smaller ratio: target 100x200 vs cached 50x50 gives multiplier 2.0 and
            // threshold 50.
            if (widthPercent < heightPercent) {
              sizeMultiplier = widthPercent
              differenceThreshold = abs(dstWidth - cacheValueWidth)
            } else {
              sizeMultiplier = heightPercent
              differenceThreshold = abs(dstHeight - cacheValueHeight)
            }
          }
          ScaleMode.FILL -> {
            if (widthPercent > heightPercent) {
              sizeMultiplier = widthPercent
              differenceThreshold = abs(dstWidth - cacheValueWidth)
            } else {
              sizeMultiplier = heightPercent
              differenceThreshold = abs(dstHeight - cacheValueHeight)
            }
          }
        }

        // If the cached value is not within 1px of the requested size exactly reject it.
        if (differenceThreshold > 1) {
          // Within 1px counts as a match. EXACT requires ratio 1.0; INEXACT accepts only cached
          // images at least as large (ratio at most 1).
          when (precision) {
            SizePrecision.EXACT -> if (sizeMultiplier != 1.0) return null
            SizePrecision.INEXACT -> if (sizeMultiplier > 1) return null
          }
        }
      }
    }

    return cacheValue
  }

  /** Create a cache key for [request]. */
  fun computeCacheKey(
    request: LoadRequest,
    data: Any,
    options: RequestOptions,
    callback: LoadEventListener,
  ): ItemCache.Key? {
    // Skip the memory cache if reading and writing are disabled.
    val cachePolicy = request.memoryCachePolicy
    val extras = request.memoryCacheKeyExtras
    // Only the fully disabled mode skips keying; read-only or write-only still need a key.
    if (cachePolicy == CacheMode.DISABLED) return null

    // Compute the memory cache key.
    val baseCacheKey = memoryCache.registry.keyers.firstNotNullOfOrNull { (cachedKeyer, type) ->
      if (type.isInstance(data)) cachedKeyer.format(data, options) else null
    } ?: return null
    return if (RequestExtras.get(request, TypeDescriptor.transformations).isNotEmpty()) {
      // Append the size to the cache key if there are transformations.
      val resolvedSize = options.size
      ItemCache.Key(
        baseCacheKey,
        LinkedHashMap(extras).apply {
          set("coil#size", resolvedSize.toString())
        }
      )
    } else {
      ItemCache.Key(baseCacheKey, extras)
    }
  }
}
