/*
 * Serializes and deserializes an Android Bundle, but only through the bundle-backed encoder and
 * decoder. Any other encoder or decoder fails with an unsupported error that names the saved-state
 * descriptor.
 */
package unnamed

import android.os.Bundle
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * [KSerializer] for [Bundle].
 */
object BundleSerializer : KSerializer<Bundle> {

    /** The serial descriptor for the saved state [Bundle]. */
    val DESCRIPTOR: SerialDescriptor = SerialDescriptorFactory.build("androidx.savedstate.SavedState")

    /** @suppress */
    override val descriptor: SerialDescriptor get() = DESCRIPTOR

    override fun serialize(encoder: Encoder, value: Bundle) {
        if (encoder is BundleEncoder) {
            // An empty key writes the value at the top level: its entries merge into the encoder's
            // bundle instead of nesting under a key.
            if (encoder.key == "") {
                encoder.bundle.putAll(value)
            } else {
                BundleWriter.putBundle(encoder.bundle, encoder.key, value)
            }
        } else ArgumentChecks.fail(SerializerErrors.unsupportedEncoder(DESCRIPTOR.serialName, encoder))
    }

    override fun deserialize(decoder: Decoder): Bundle = if (decoder is BundleDecoder) {
        // Mirrors serialize: with an empty key the decoder's whole bundle is returned, otherwise
        // the nested bundle stored under the key.
        if (decoder.key == "") {
            decoder.bundle
        } else {
            BundleReader.getBundle(decoder.bundle, decoder.key)
        }
    } else ArgumentChecks.fail(SerializerErrors.unsupportedDecoder(DESCRIPTOR.serialName, decoder))
}
