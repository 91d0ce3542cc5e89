/*
 * Cache scope that can also supply a renderer cache entry, possibly null.
 */
package unnamed

internal interface RendererProvider : CacheScope {
    fun getRenderer(): CacheEntry?
}
