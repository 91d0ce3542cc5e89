/*
 * Stores and reads java.io.Serializable values in an Android Bundle for kotlinx.serialization. It
 * works only with BundleEncoder and BundleDecoder, which supply both the bundle and the current
 * key. Any other encoder or decoder gets an IllegalArgumentException.
 */
package unnamed

import android.os.Build
import java.io.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Converter for property with `Serializable` values.
 */
object BundleSerializableSerializer : KSerializer<Serializable> {
    /**
     * The serial name given here is what both error messages below report.
     */
    override val descriptor = buildClassSerialDescriptor(
        "java.io.Serializable",
    )

    override fun deserialize(decoder: Decoder): Serializable {
        return when (decoder) {
            is BundleDecoder -> {
                val bundle = decoder.bundle
                val key = decoder.key
                val serializableClass = Serializable::class
                val javaClass = serializableClass.java
                @Suppress("DEPRECATION")
                val serializable = if (Build.VERSION.SDK_INT >= 34) {
                    // From API 34 the class-checked lookup is used. Older levels use the
                    // deprecated untyped getter and keep the result only if it is a Serializable.
                    BundleApi34.getSerializable(bundle, key, javaClass)
                } else {
                    bundle.getSerializable(key).takeIf { javaClass.isInstance(it) }
                }
                // A missing key, or a value of another type, ends in throwKeyNotFound, so callers
                // never receive null.
                serializable ?: throwKeyNotFound(key)
            }

            else -> throwIllegalArgument(decoderNotSupportedMessage(descriptor.serialName, decoder))
        }
    }

    override fun serialize(encoder: Encoder, value: Serializable) {
        when (encoder) {
            is BundleEncoder -> encoder.bundle.putSerializable(encoder.key, value)

            else -> throwIllegalArgument(encoderNotSupportedMessage(descriptor.serialName, encoder))
        }
    }
}
