/*
 * Serializer for kotlin.Nothing. Both serialize and deserialize throw SerializationException,
 * because the type has no values to write or produce.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object NothingSerializer : KSerializer<Nothing> {
    override val descriptor: s0b = s0b.a

    /**
     * No Nothing value can exist, so this method can never be reached with a real argument.
     */
    override fun serialize(encoder: Encoder, value: Nothing) {
        throw SerializationException("'kotlin.Nothing' cannot be serialized")
    }

    override fun deserialize(decoder: Decoder): Nothing {
        throw SerializationException("'kotlin.Nothing' does not have instances")
    }
}
