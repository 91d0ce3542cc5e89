/*
 * Serializes a BooleanArray element by element through the BooleanSerializer-backed list
 * serializer, and builds it back through a BooleanArrayBuilder during decoding; an empty array is
 * BooleanArray(0).
 */
package unnamed

internal object BooleanArraySerializer : ArrayListSerializer<Boolean, BooleanArray, BooleanArrayBuilder>(
    BooleanSerializer
) {
    override fun collectionSize(content: BooleanArray): Int = content.size

    override fun BooleanArray.builder(): BooleanArrayBuilder = BooleanArrayBuilder(this)

    override fun empty(): BooleanArray = BooleanArray(0)

    override fun Encoder2.writeContent(content: BooleanArray, size: Int) {
        // Writes only the first size elements, each at its own index of descriptor.
        for (i in 0 until size) encodeBooleanElement(descriptor, i, content[i])
    }

    override fun Decoder2.readElement(
        index: Int,
        builder: BooleanArrayBuilder
    ) {
        builder.append(decodeBooleanElement(descriptor, index))
    }
}
