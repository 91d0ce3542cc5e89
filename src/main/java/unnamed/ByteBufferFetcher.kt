/*
 * Exposes an in-memory ByteBuffer as a fetch result. fetch wraps the buffer in a reader and a
 * rewinder, both over the same buffer object, with the options' registry, no MIME type and a
 * memory data source. Factory builds one fetcher per buffer.
 */
package unnamed

import java.nio.ByteBuffer

class ByteBufferFetcher(
    private val buffer: ByteBuffer,
    private val options: FetchOptions
) : Fetcher {

    override suspend fun fetch() =
        ResultHolder(
            source = DecodeJob(
                ByteBufferReader(ByteBufferSource(buffer)),
                options.registry,
                ByteBufferRewinder(buffer)
            ),
            mimeType = null,
            dataSource = DataSourceKind.MEMORY
        )

    class Factory : Fetcher.Factory<ByteBuffer> {

        override fun create(
            data: ByteBuffer,
            options: FetchOptions,
            imageLoader: Extras
        ): Fetcher {
            return ByteBufferFetcher(data, options)
        }
    }
}
