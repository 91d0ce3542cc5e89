/*
 * Stores a list of CharSequence directly in an Android Bundle. It accepts only a BundleDecoder or
 * BundleEncoder and reads or writes under the key that object carries. Any other decoder or
 * encoder fails with an error that names this descriptor's serial name.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object CharSequenceListSerializer : KSerializer<List<CharSequence>> {

    @JvmField
    val listDescriptor: NamedSerialDescriptor = SerialDescriptorFactory.create("kotlin.collections.List<kotlin.CharSequence>")

    override fun deserialize(decoder: Decoder): ArrayList<CharSequence> = when (decoder) {
        is BundleDecoder -> {
            val bundle = decoder.bundle
            val key = decoder.key
            // The bundle gives null when the key is absent, and that case goes to
            // BundleErrors.missingKey instead of returning an empty list.
            bundle.getCharSequenceArrayList(key) ?: BundleErrors.missingKey(key)
        }
        else -> Fail.fail(SerializerErrors.decoderMismatch(listDescriptor.serialName, decoder))
    }

    override fun serialize(encoder: Encoder, value: List<CharSequence>): Unit = when (encoder) {
        is BundleEncoder -> {
            val bundle = encoder.bundle
            val key = encoder.key
            // putCharSequenceArrayList needs an ArrayList, so the list is first converted by
            // ColorRectMapper.toArrayList.
            bundle.putCharSequenceArrayList(key, ColorRectMapper.toArrayList(value))
        }
        else -> Fail.fail(SerializerErrors.encoderMismatch(listDescriptor.serialName, encoder))
    }

    override val descriptor: SerialDescriptor
        get() = listDescriptor
}
