/*
 * Serializes ShortArrayWrapper through the ArraySerializerBase hooks. Encoding writes the first
 * size shorts through per-index element encoders. Decoding starts from toBuilder or empty, then
 * appends each decoded short to a ShortArrayBuilder in readElement.
 */
package unnamed

import kotlinx.serialization.KSerializer

internal class ShortArraySerializer(serializer: KSerializer<*>) : ArraySerializerBase(serializer) {

    companion object {
        val SHORT_ARRAY_SERIALIZER = ShortArraySerializer(ShortElementSerializer)
    }

    override fun count(value: Any?): Int =
        (value as ShortArrayWrapper).values.size

    override fun readElement(
        source: ValueSource,
        index: Int,
        value: Any?
        ) {
        val builder = value as ShortArrayBuilder
        val element = source.elementDecoder(descriptor, index).readShort()
        // Capacity is ensured before writing at buffer[size], and size grows after each write, so
        // elements are appended in decode order whatever the index.
        builder.ensureCapacity()
        builder.buffer[builder.size] = element
        builder.size = builder.size + 1
    }

    override fun toBuilder(value: Any?): Any? {
        val values = (value as ShortArrayWrapper).values
        val builder = ShortArrayBuilder()
        // The builder starts holding the existing values with size set to their count, so decoded
        // elements are appended after them.
        builder.buffer = values
        builder.size = values.size
        builder.ensureCapacity(10)
        return builder
    }

    override fun empty(): Any? =
        ShortArrayWrapper(ShortArray(0))

    override fun writeContent(encoder: ValueEncoder, value: Any?, size: Int) {
        val values = (value as ShortArrayWrapper).values
        // Only indices below size are written, even if values is longer.
        for (index in 0 until size) {
            encoder.elementEncoder(descriptor, index).writeShort(values[index])
        }
    }
}
