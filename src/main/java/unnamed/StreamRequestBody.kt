package unnamed

import io.ktor.client.engine.okhttp.StreamAdapterIOException
import java.io.IOException

/**
 * Request body that streams content from a [ReadChannel] source.
 *
 * @param contentLength Expected length of the stream, or `null` if unknown
 */
internal class StreamRequestBody(
    private val callContext: ss3,
    private val contentLength: Long?,
    private val streamProvider: Supplier<ReadChannel>
) : mcd() {

    override fun b(): a5a? =
        null

    /**
     * A null contentLength is reported as -1L.
     */
    override fun a(): Long =
        contentLength ?: -1L

    override fun c(): Boolean =
        false

    override fun e(sink: ww1) {
        try {
            // The provider is called again on every call of e, not once per body.
            val channel = streamProvider.get()
            // use closes the wrapped channel even when writing to the sink throws.
            cl5.c(ReadChannelAdapter(channel)).use { sink.G(it) }
        } catch (e: IOException) {
            // IOExceptions pass through unchanged; anything else is wrapped below.
            throw e
        } catch (cause: Throwable) {
            throw StreamAdapterIOException(cause)
        }
    }
}
