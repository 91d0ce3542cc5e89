/*
 * Empty sequence whose iterator yields nothing and whose every slice is itself.
 */
package unnamed

object EmptyIterable : ItemSequence, IndexedSource<ItemSequence> {

    override fun iterator(): Iterator<Any?> = NoElementsIterator

    override fun sliceAt(index: Int): ItemSequence = this
}
