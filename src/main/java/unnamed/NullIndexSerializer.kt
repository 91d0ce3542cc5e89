/*
 * Provides a shared decoder whose decodeElementIndex always returns -1, whatever the descriptor,
 * and whose serializers module is always the empty registry.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

class NullIndexSerializer(id: Int) : CounterBase(id) {

    companion object {
        @JvmField
        val instance: NullIndexSerializer = NullIndexSerializer(0)

        @JvmField
        val module: SerializerRegistry = EmptySerializerRegistry
    }

    override fun serializersModule(): StreamVisitor {
        return module
    }

    override fun decodeElementIndex(descriptor: SerialDescriptor): Int {
        return -1
    }
}
