package unnamed

/**
 * Exposes a size to a client.
 */
internal interface SizedSource<T> {
    /**
     * Number of elements exposed by this source.
     */
    fun size(): Int
}
