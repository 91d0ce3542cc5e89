/*
 * A serializer that encodes and decodes the value directly as a string primitive. It describes
 * itself with a primitive descriptor named kotlin.String of string kind.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object StringSerializer : KSerializer<String> {
    private val stringDescriptor: PrimitiveTypeDescriptor =
        PrimitiveTypeDescriptor("kotlin.String", PrimitiveTypeKind.StringKind)

    override val descriptor: SerialDescriptor get() = stringDescriptor

    override fun serialize(encoder: Encoder, value: String) {
        encoder.encodeString(value)
    }

    override fun deserialize(decoder: Decoder): String {
        return decoder.decodeString()
    }
}
