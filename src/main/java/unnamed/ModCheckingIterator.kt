/*
 * Iterates a set builder and detects changes made outside the iterator by comparing the builder
 * map's modCount against a snapshot.
 */
package unnamed

class ModCheckingIterator<E>(val owner: PersistentSetBuilder<E>) : PersistentSetIterator<E>(owner.ownership, owner.map) {
    var current: E? = null
    var canRemove: Boolean = false
    var expectedModCount: Int = owner.map.modCount

    override fun next(): E {
        if (this.owner.map.modCount != this.expectedModCount) {
            // A mismatch fails fast instead of returning an element.
            ExceptionHelper.throwConcurrentModification()
            return null as E
        }
        val e = super.next()
        this.current = e
        this.canRemove = true
        return e
    }

    override fun remove() {
        // Remove is allowed once for each next(). Calling it twice in a row ends in
        // Strings.unsupported().
        if (!canRemove) {
            Strings.unsupported()
            return
        }
        val collection = SetBuilderHelper.asMutableCollection(this.owner)
        collection.remove(this.current)
        this.current = null
        this.canRemove = false
        // The snapshot is resynced after the iterator's own removal, so the next call to next()
        // does not treat that removal as a concurrent change.
        this.expectedModCount = this.owner.map.modCount
        this.visitedCount--
    }
}
