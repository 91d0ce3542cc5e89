/*
 * Writes enum values as strings through the shared serial-name helper and reads them back through
 * the inherited name lookup, exposing a primitive string descriptor.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Deserializes unknown or null Enum values as [defaultValue].
 */
open class SafeDefaultEnumSerializer<T : Enum<T>>(
    values: Array<T>,
    val defaultValue: T
) : EnumNameLookup<T>(values), KSerializer<T> {

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        "SafeDefaultEnum", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): T {
        // A null marker skips reading a string. Either that or a name the lookup does not find
        // yields defaultValue.
        return if (decoder.decodeNotNullMark()) {
            findByName(decoder.decodeString())
        } else {
            null
        } ?: defaultValue
    }

    override fun serialize(encoder: Encoder, value: T) {
        encoder.encodeString(EnumNameLookup.serialName(value))
    }
}
