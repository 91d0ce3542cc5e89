/*
 * Declares the fetch operations a source must implement, keyed by string, request, cache handle or
 * source spec, each with an untyped Any? result; three of them suspend.
 */
package unnamed

/** Abstract class for sources. */
abstract class AbstractSource2 {

    suspend abstract fun fetchText(key: String): Any?

    suspend abstract fun fetchStream(key: String): Any?

    abstract fun fetchBytes(request: ResourceRequest): Any?

    abstract fun fetchResource(request: ResourceRequest): Any?

    abstract fun fetchRequest(request: DataRequest): Any?

    abstract fun fetchWithCache(key: String, cache: CacheHandle): Any?

    suspend abstract fun fetchFromSource(request: SourceSpec): Any?

}
