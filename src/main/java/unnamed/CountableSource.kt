/*
 * Exposes a sequence of items; the default count walks the whole sequence.
 */
package unnamed

interface CountableSource<T> {
    val items: Sequence<T>

    fun getCount(): Int = items.count()
}
