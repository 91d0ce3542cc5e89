/*
 * Stores and reads CharSequence values in a Bundle under the key of the current Bundle encoder or
 * decoder; any other encoder or decoder fails with a message naming kotlin.CharSequence.
 */
package unnamed

import android.os.Bundle
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object CharSequenceSerializer : KSerializer<CharSequence> {
    override val descriptor: SerialDescriptor = createDescriptor("kotlin.CharSequence")

    override fun serialize(encoder: Encoder, value: CharSequence) {
        when (encoder) {
            is BundleEncoder -> encoder.bundle.putCharSequence(encoder.key, value)

            else -> fail(unsupportedEncoderMessage(descriptor.serialName, encoder))
        }
    }

    /**
     * A key that is absent or holds null both end in missingKey, since getCharSequence returns
     * null for either.
     */
    override fun deserialize(decoder: Decoder): CharSequence {
        return when (decoder) {
            is BundleDecoder -> decoder.bundle.getCharSequence(decoder.key) ?: missingKey(decoder.key)

            else -> fail(unsupportedDecoderMessage(descriptor.serialName, decoder))
        }
    }
}
