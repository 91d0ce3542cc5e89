/*
 * Extends ValueSource with a per-index sub-source obtained through sliceAt.
 */
package unnamed

interface IndexedSource<T> : ValueSource<T> {

    fun sliceAt(index: Int): ValueSource<T>
}
