/*
 * Declares how a T is read from a kotlinx.serialization Decoder, with descriptor giving its serial
 * shape.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder

public interface ValueDeserializer<T> {

    public fun deserialize(decoder: Decoder): T

    public val descriptor: SerialDescriptor
}
