/*
 * Wraps BitStringCodec's decode and encode so that any exception they throw is rethrown as
 * GppDecodingError or GppEncodingError. The new error keeps the original message and the original
 * exception as its cause.
 */
package unnamed

import com.usercentrics.gpp.core.errors.GppDecodingError
import com.usercentrics.gpp.core.errors.GppEncodingError

internal object GppStringCodec {

    fun decodeBase64Url(gppString: String): String {
        return try {
            BitStringCodec.decode(gppString)
        } catch (e: Exception) {
            throw GppDecodingError("Failed to decode Base64 URL string: ${e.message}", e)
        }
    }

    fun encodeBitString(bitString: String): String {
        return try {
            BitStringCodec.encode(bitString)
        } catch (e: Exception) {
            throw GppEncodingError("Failed to encode bit string: ${e.message}", e)
        }
    }
}
