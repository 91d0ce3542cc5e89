/*
 * Request body that reports content.size() as its length and writes content whole.
 */
package unnamed

class StreamingRequestBody(
    val mediaType: ContentType?,
    val content: ByteBlock
) : HttpBody() {
    override fun contentLength(): Long = content.size()
    override fun contentType(): ContentType? = mediaType
    override fun writeTo(sink: ByteSink) {
        sink.write(content)
    }
}
