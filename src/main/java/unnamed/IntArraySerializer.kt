/*
 * Serializes IntArray through a growable builder: decoding appends each element at the builder's
 * position, and encoding writes the first size elements of the content.
 */
package unnamed

import kotlinx.serialization.KSerializer

class IntArraySerializer(serializer: KSerializer<Int>) :
    PrimitiveArraySerializer<Int, IntArray, IntArrayBuilder>(serializer) {
    override fun collectionSize(collection: IntArray): Int = collection.size

    override fun toBuilder(collection: IntArray): IntArrayBuilder {
        val builder = IntArrayBuilder()
        // The builder reuses the given array and starts appending after its last element.
        builder.buffer = collection
        builder.position = collection.size
        builder.ensureCapacity(10)
        return builder
    }

    override fun empty(): IntArray = IntArray(0)

    override fun readElement(decoder: CompositeDecoder, index: Int, builder: IntArrayBuilder) {
        val decoded: Int = decoder.decodeIntElement(descriptor, index)
        // Capacity is ensured before writing; the old position is then the write slot, and the
        // position advances by one.
        builder.ensureCapacity()
        val position = builder.position
        val array = builder.buffer
        builder.position = position + 1
        array[position] = decoded
    }

    override fun writeContent(encoder: CompositeEncoder, content: IntArray, size: Int) {
        for (i in 0 until size) {
            encoder.h0(i, content[i], descriptor)
        }
    }

    companion object {
        @JvmField
        val INSTANCE: IntArraySerializer = IntArraySerializer(IntSerializer)
    }
}
