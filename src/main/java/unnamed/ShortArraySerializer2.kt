/*
 * Serializes ShortArray values one element at a time through a growable ShortArrayBuffer. A shared
 * instance is built on the short value serializer.
 */
package unnamed

import kotlinx.serialization.KSerializer

class ShortArraySerializer2(primitiveSerializer: KSerializer<Short>) :
    ArraySerializerBase<Short, ShortArray, ShortArrayBuffer>(primitiveSerializer) {

    override fun empty(): ShortArray = ShortArray(0)

    override fun getSize(collection: ShortArray): Int = collection.size

    /**
     * The builder starts from the existing array with its position at the end, so decoded elements
     * are appended after it.
     */
    override fun ShortArray.toBuilder(): ShortArrayBuffer = ShortArrayBuffer().apply { buffer = this@toBuilder; position = this@toBuilder.size; ensureCapacity(10) }

    override fun readElement(decoder: ValueSource, index: Int, builder: ShortArrayBuffer) {
        val value = decoder.decodeShortElement(descriptor, index)
        // Capacity is ensured before each write, so the post-incremented position stays inside the
        // buffer.
        BuilderCapacity.ensure(builder)
        builder.buffer[builder.position++] = value
    }

    override fun writeContent(encoder: ElementEncoder, content: ShortArray, size: Int) {
        // Only the first size elements are encoded.
        for (i in 0 until size) encoder.encodeShortElement(descriptor, i, content[i])
    }

    companion object { @JvmField val instance = ShortArraySerializer2(ShortValueSerializer.instance) }
}
