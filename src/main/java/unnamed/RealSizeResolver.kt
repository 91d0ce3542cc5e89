/*
 * SizeSource whose getSize always returns the ImageSize it holds.
 */
package unnamed

data class RealSizeResolver(val size: ImageSize) : SizeSource {
    override suspend fun getSize(): ImageSize = size
}
