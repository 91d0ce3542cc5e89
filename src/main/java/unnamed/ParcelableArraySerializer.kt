/*
 * Serializes a Parcelable array directly into or out of an Android Bundle under the key currently
 * held by a BundleEncoder or BundleDecoder. Any other encoder or decoder is rejected with an
 * unsupported-format error that names the descriptor's serial name.
 */
package unnamed

import android.os.Build
import android.os.Parcelable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ParcelableArraySerializer : KSerializer<Array<Parcelable>> {
    override val descriptor = buildClassSerialDescriptor("kotlin.Array<android.os.Parcelable>")

    override fun serialize(encoder: Encoder, value: Array<Parcelable>) {
        if (encoder !is BundleEncoder) throwUnsupportedFormat(unsupportedEncoderMessage(descriptor.serialName, encoder))
        // The array goes into the bundle as a whole under encoder.key instead of being encoded
        // element by element.
        encoder.bundle.putParcelableArray(encoder.key, value)
    }

    override fun deserialize(decoder: Decoder): Array<Parcelable> {
        if (decoder !is BundleDecoder) throwUnsupportedFormat(unsupportedDecoderMessage(descriptor.serialName, decoder))
        val bundle = decoder.bundle
        val name = decoder.key
        val type = Parcelable::class
        val klass = type.java
        // From API 34 the class-checked getter is used with Parcelable as the element class;
        // earlier versions use the untyped getter.
        val value = if (Build.VERSION.SDK_INT >= 34) BundleApi34.getParcelableArray(
            bundle,
            name,
            klass
        ) as Array<Parcelable>? else bundle.getParcelableArray(name) as Array<Parcelable>?
        return value ?: keyNotFoundError(name)
    }
}
