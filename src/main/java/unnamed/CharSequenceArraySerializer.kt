/*
 * Reads a CharSequence array directly from a bundle-backed decoder; only decoding is supported,
 * and serialize always throws UnsupportedOperationException.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal class CharSequenceArraySerializer : KSerializer<Array<CharSequence>> {
    override val descriptor: SerialDescriptor =
        SerialDescriptors.build("kotlin.Array<kotlin.CharSequence>", arrayOf())

    override fun serialize(encoder: Encoder, value: Array<CharSequence>) {
        throw UnsupportedOperationException()
    }

    override fun deserialize(decoder: Decoder): Array<CharSequence> {
        // The decoder's current key selects the bundle entry, and a missing entry goes to
        // MissingKey.fail. Any decoder that is not a BundleDecoder is rejected with an
        // illegal-argument failure whose message names this descriptor's serial name.
        return if (decoder is BundleDecoder) {
            val key = decoder.key
            decoder.bundle.getCharSequenceArray(key) ?: MissingKey.fail(key)
        } else {
            Fail.illegalArgument(DecoderErrors.unsupportedDecoderMessage(descriptor.serialName, decoder))
        }
    }
}
