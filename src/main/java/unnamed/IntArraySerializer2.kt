/*
 * Serializes a PackedIntArray as a sequence of ints. Decoding appends each int to a growable
 * builder.
 */
package unnamed

import kotlinx.serialization.KSerializer

class IntArraySerializer2(serializer: KSerializer<*>) :
    ArrayLikeSerializer<PackedIntArray, PackedIntArrayBuilder>(serializer) {
    override fun collectionSize(o: PackedIntArray): Int = o.storage.size

    override fun readElement(decoder: ElementDecoder, index: Int, builder: PackedIntArrayBuilder) {
        val value = decoder.decodeInlineElement(descriptor, index).decodeInt()
        builder.ensureCapacity()
        // position is the next free slot, and ensureCapacity runs before the write so the index
        // stays inside buffer.
        builder.buffer[builder.position++] = value
    }

    override fun writeContent(encoder: ElementEncoder, content: PackedIntArray, size: Int) {
        val storage = content.storage
        // Only the first size entries are written, which can be fewer than storage holds.
        for (i in 0 until size) {
            encoder.encodeInlineElement(descriptor, i).encodeInt(storage[i])
        }
    }

    /**
     * The builder starts on the existing storage with position at its end, so newly decoded ints
     * go after the existing ones.
     */
    override fun toBuilder(collection: PackedIntArray): PackedIntArrayBuilder {
        val arr = collection.storage
        return PackedIntArrayBuilder().apply {
            buffer = arr
            position = arr.size
            ensureCapacity(10)
        }
    }

    override fun empty(): PackedIntArray = PackedIntArray(intArrayOf())

    companion object {
        @JvmField
        val INSTANCE = IntArraySerializer2(IntElementSerializer)
    }
}
