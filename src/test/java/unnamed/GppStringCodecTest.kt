/*
 * Checks GppStringCodec on its own: a bit string encodes to URL-safe base64 and decodes back
 * unchanged, and input outside either alphabet raises the codec's own error.
 */
package unnamed

import com.usercentrics.gpp.core.errors.GppDecodingError
import com.usercentrics.gpp.core.errors.GppEncodingError
import org.junit.Assert.assertEquals
import org.junit.Test

class GppStringCodecTest {

    @Test
    fun encodedBitStringDecodesBackToTheSameBits() {
        // Four six-bit groups, 24 bits in all, encode to exactly four characters with no padding.
        val bits = "000011" + "000001" + "111111" + "101010"

        val encoded = GppStringCodec.encodeBitString(bits)

        assertEquals("DB_q", encoded)
        assertEquals(bits, GppStringCodec.decodeBase64Url(encoded))
    }

    @Test(expected = GppDecodingError::class)
    fun malformedGppStringIsRejected() {
        GppStringCodec.decodeBase64Url("DB+q")
    }

    @Test(expected = GppEncodingError::class)
    fun bitStringWithOtherCharactersIsRejected() {
        GppStringCodec.encodeBitString("01012")
    }
}
