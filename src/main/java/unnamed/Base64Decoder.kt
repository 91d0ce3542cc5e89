/*
 * Decodes bytes as URL-safe Base64 using Android's Base64 class.
 */
package unnamed

import android.util.Base64

class Base64Decoder : ByteTransform2 {

    override fun apply(input: ByteArray): ByteArray {
        return Base64.decode(input, Base64.URL_SAFE)
    }
}
