/*
 * Serves a fixed byte array as an HTTP request body, reporting the length and media type given at
 * construction.
 */
package unnamed

class ByteArrayRequestBody(
    val contentLength: Int,
    val contentType: ContentMediaType,
    val content: ByteArray
) : HttpRequestBody() {
    override fun contentLength(): Long = contentLength.toLong()
    override fun contentType(): ContentMediaType = contentType
    override fun writeTo(sink: DataSink) {
        sink.write(contentLength, content)
    }
}
