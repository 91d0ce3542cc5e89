/*
 * Serializes DoubleArray values by supplying the array-specific steps to PrimitiveArraySerializer:
 * an empty array, a growable builder seeded from an existing array, the size, element-by-element
 * writing, and reading one element at a time into the builder.
 */
package unnamed

import kotlinx.serialization.KSerializer

class DoubleArraySerializer(serializer: KSerializer<*>) : PrimitiveArraySerializer(serializer) {
    companion object {
        @JvmField
        val INSTANCE = DoubleArraySerializer(DoubleSerializers.serializer)
    }

    override fun empty(): Any = DoubleArray(0)
    /**
     * The builder starts from the given array and its full length, then asks for capacity 10
     * before appending.
     */
    override fun toBuilder(value: Any): Any {
        return DoubleArrayBuilder().also {
            it.values = value as DoubleArray
            it.count  = (value as DoubleArray).size
            it.ensureCapacity(10)
        }
    }

    override fun collectionSize(value: Any) = (value as DoubleArray).size

    override fun writeContent(encoder: ElementEncoder, value: Any, size: Int) {
        val arr = value as DoubleArray
        for (index in 0 until size) {
            encoder.encodeDoubleElement(descriptor, index, arr[index])
        }
    }

    override fun readElement(decoder: ElementDecoder, index: Int, builder: Any) {
        val b = builder as DoubleArrayBuilder
        val value = decoder.decodeDoubleElement(descriptor, index)
        // The capacity check runs before the write so that slot count exists. After the write,
        // count advances by one.
        BuilderChecks.checkCapacity(b)
        b.values[b.count++] = value
    }
}
