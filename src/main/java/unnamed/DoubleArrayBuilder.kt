/*
 * Growable DoubleArray buffer in which count marks the filled prefix; snapshot copies only that
 * prefix, and values must be assigned before any call reads it.
 */
package unnamed

class DoubleArrayBuilder : ArrayBuilder<DoubleArray>() {

    lateinit var values: DoubleArray
    var count: Int = 0

    override fun size(): Int = count

    override fun snapshot(): DoubleArray = values.copyOf(count)

    override fun ensureCapacity(initialCapacity: Int) {
        val currentCount = values
        if (currentCount.size < initialCapacity) {
            // Grows to the larger of double the size and initialCapacity: size 8 asked for 10
            // becomes 16, and asked for 20 becomes 20.
            val doubled = currentCount.size * 2
            values = currentCount.copyOf(if (initialCapacity < doubled) doubled else initialCapacity)
        }
    }
}
