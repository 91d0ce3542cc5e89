/*
 * Request body whose text is encoded with the content type's charset, or a default charset when
 * the type names none.
 */
package unnamed

class TextRequestBody(
    val text: String,
    val contentType: BodyContentType
) : OutgoingBody.ByteArrayBody() {
    /**
     * The text is encoded once at construction, so length() and byteContent() report the same
     * array without encoding again.
     */
    val bytes: ByteArray = TextEncoding.encode(text, ContentTypeCharsets.charsetOf(contentType) ?: CharsetDefaults.DEFAULT)

    override fun length(): Long {
        return bytes.size.toLong()
    }

    override fun mediaType(): BodyContentType {
        return contentType
    }

    override fun byteContent(): ByteArray {
        return bytes
    }

    override fun toString(): String {
        return "TextContent[$contentType] \"${TextTruncation.take(30, text)}\""
    }
}
