/*
 * Turns an OutgoingBody into an OkHttp RequestBody by its variant. Byte bodies are wrapped whole,
 * with their content type when it parses. Stream and channel bodies go to StreamRequestBody with
 * their content length and a producer lambda. Empty bodies become a zero-length body with no media
 * type.
 */
package unnamed

import kotlinx.coroutines.GlobalScope
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import kotlin.coroutines.CoroutineContext

internal fun convertToOkHttpBody(
    body: OutgoingBody,
    context: CoroutineContext,
    callContext: HttpCallContext
): RequestBody {
    return when (body) {
        is OutgoingBody.Bytes -> {
            val bytes = body.bytes()
            val ct = body.contentType.toString()
            var parsedContentType: MediaType? = null
            
            // toMediaType throws IllegalArgumentException for a content type it cannot parse; the
            // body is then sent with a null media type rather than failing the call.
            try {
                parsedContentType = ct.toMediaType()
            } catch (e: IllegalArgumentException) {
                // В случае ошибки, продолжаем без MediaType
            }
            
            RequestBody.create(parsedContentType, bytes)
        }

        is OutgoingBody.Stream -> StreamRequestBody(context, body.contentLength) { body.readFrom() }

        is OutgoingBody.Channel -> StreamRequestBody(context, body.contentLength) {
            // The channel body is written by a writer coroutine launched in GlobalScope on the
            // given context, and StreamRequestBody receives that writer's channel.
            GlobalScope.writer(context, block = StreamBodyWriter(body)).channel
        }

        is OutgoingBody.Empty -> {
            RequestBody.create(null, ByteArray(0))
        }

        is OutgoingBody.Unsupported -> {
            // This body type is never converted; the call always fails here
            throw NullPointerException()
        }
    }
}
