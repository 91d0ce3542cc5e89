/*
 * Grows a short buffer by doubling and returns its first size elements, wrapped, as the result.
 */
package unnamed

class ShortArrayBuilder : PrimitiveArrayBuilder() {
    lateinit var buffer: ShortArray

    public override var size: Int = 0

    override fun toResult(): Any {
        val result = buffer.copyOf(size)
        return ShortArrayValue(result)
    }

    override fun ensureCapacity(minCapacity: Int) {
        val currentSize = buffer.size
        if (currentSize < minCapacity) {
            // For example, with capacity 10 and a need of 25, doubling gives only 20, so 25 is
            // used instead.
            var newSize = currentSize * 2
            if (minCapacity > newSize) newSize = minCapacity
            buffer = buffer.copyOf(newSize)
        }
    }
}
