/*
 * Declares a list type whose nested SubList shows a window of an immutable list without copying
 * it, checking indexes against the window and shifting them by its offset.
 */
package unnamed

interface ComposerState<E> : List<E> {
    class SubList<E>(val backing: AbstractImmutableList<E>, val offset: Int, toIndex: Int) :
        ReadOnlyListBase<E>(0), ComposerState<E> {
        init {
            IndexChecks.checkRange(offset, toIndex, backing.size)
        }
        val length = toIndex - offset
        override fun get(index: Int): E {
            IndexChecks.checkElementIndex(index, length)
            return backing[offset + index]
        }
        override fun elementCount(): Int = length
        override fun subList(fromIndex: Int, toIndex: Int): List<E> {
            IndexChecks.checkRange(fromIndex, toIndex, length)
            // Nested windows point at the original backing list with summed offsets, so views
            // never chain; e.g. offset 2 with subList(1, 3) covers backing indexes 3 to 5.
            return SubList(backing, offset + fromIndex, offset + toIndex)
        }
    }
}
