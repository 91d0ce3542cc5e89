/*
 * Exposes a wrapped serializer only as its single child serializer. Its descriptor, serialize and
 * deserialize all throw IllegalStateException through error, so only childSerializers can be
 * called.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class SerializerWrapper(val serializer: KSerializer<Any>) : GeneratedSerializer<Any> {
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(serializer)
  override val descriptor: SerialDescriptor
    get() = error("unsupported")

  override fun deserialize(decoder: Decoder): Any = error("unsupported")

  override fun serialize(encoder: Encoder, value: Any) {
    error("unsupported")
  }
}
