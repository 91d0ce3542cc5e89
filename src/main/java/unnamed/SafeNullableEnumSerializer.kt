/*
 * kotlinx serializer for a nullable enum, described as a text primitive named "SafeNullableEnum".
 * Decoding reads q0() and resolves it with findEnum when z0() is true, and yields null otherwise.
 * Encoding writes enumSerialName for a value and calls a0() for null.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

open class SafeNullableEnumSerializer<T : Enum<T>>(es: Array<T>) : ValueDecoder(es), KSerializer<T?> {
    /**
     * Every enum type served by this class shares the same descriptor name.
     */
    final override val descriptor: SerialDescriptor =
        DescriptorFactory.primitive("SafeNullableEnum", PrimitiveKinds.Text)

    final override fun deserialize(decoder: Decoder): T? {
        return if (decoder.z0()) { // Supports nullable
            val name = decoder.q0()
            findEnum(name)
        } else {
            null
        }
    }

    final override fun serialize(encoder: Encoder, value: T?) {
        if (value != null) {
            encoder.N0(enumSerialName(value))
        } else {
            encoder.a0()
        }
    }
}
