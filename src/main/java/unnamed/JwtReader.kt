/*
 * read decodes the first two dot-separated parts with decoder, reads each as UTF-8 text and hands
 * it to the parser. Any exception on the way becomes null.
 */
package unnamed

/**
 * Splits a JWT into its parts and parses the header and the payload; the signature is not checked.
 */
object JwtReader {

    class DecodedJwt(val header: JwtHeader, val payload: JwtPayloadBase)

    /**
     * Returns null when the content is not a header.payload[.signature] token or a part can't be
     * decoded or parsed.
     */
    @JvmStatic
    fun read(content: String, factory: JwtParser<*, *>, decoder: ByteTransform2): DecodedJwt? {
        val parts = content.split('.')
        /**
         * A token with no dot splits into a single part and is rejected. Parts after the second
         * are never read.
         */
        if (parts.size < 2) return null
        return try {
            val header = String(decoder.apply(parts[0].toByteArray()), Charsets.UTF_8)
            val payload = String(decoder.apply(parts[1].toByteArray()), Charsets.UTF_8)
            DecodedJwt(factory.parseHeader(header), factory.parsePayload(payload))
        } catch (e: Exception) {
            null
        }
    }
}
