/*
 * Serializes lists of Parcelable only through the parcel-backed encoder and decoder, using their
 * class loader to read and write the list. Any other format is passed to
 * SerializationFailures.fail, which cannot return normally because deserialize has no other return
 * path.
 */
package unnamed

import android.os.Parcelable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ParcelableListSerializer : KSerializer<List<Parcelable>> {

    override val descriptor =
        PrimitiveListDescriptor(
            "kotlin.collections.List<android.os.Parcelable>",
            arrayOf<SerialDescriptor>()
        )

    override fun deserialize(decoder: Decoder): ArrayList<Parcelable> {
        if (decoder is ParcelDecoder) {
            // The decoded elements come back as an ArrayList typed to Parcelable.
            return decoder.parcel.decodeList(decoder.classLoader, Parcelable::class)
        }
        SerializationFailures.fail(SerializationMessages.forDecoder(descriptor.name, decoder))
    }

    override fun serialize(encoder: Encoder, value: List<Parcelable>) {
        if (encoder is ParcelEncoder) {
            encoder.parcel.encodeList(encoder.classLoader, value)
            return
        }
        SerializationFailures.fail(SerializationMessages.forEncoder(descriptor.name, encoder))
    }
}
