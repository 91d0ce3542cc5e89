/*
 * Walks array from index 0, wrapping each Long in a trg. index only grows, so a second pass needs
 * a new iterator. Past the end, next passes the index as text to x2.b.
 */
package unnamed

class ULongArrayIterator(val array: LongArray) : Iterator<trg> {
    var index = 0

    override fun hasNext(): Boolean {
        return index < array.size
    }

    override fun next(): trg {
        val i = index
        if (i < array.size) {
            index = i + 1

            val ai = array[i]
            return trg(ai)
        }
        x2.b(i.toString())
    }
}
