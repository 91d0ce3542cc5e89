/*
 * A removable iterator over a registry's destinations that reads the size on every call, so
 * removals made through it are taken into account.
 */
package unnamed

internal class ItemIterator(private val list: DestinationRegistry) : MutableIterator<Destination> {
    /**
     * Starts at -1 so the first next() returns the element at 0.
     */
    private var index = -1
    private var canRemove = false

    override fun hasNext(): Boolean {
        return index + 1 < list.destinations.size()
    }

    override fun next(): Destination {
        if (hasNext()) {
            canRemove = true
            return list.destinations[++index]
        }
        StateCheck.fail()
    }

    override fun remove() {
        check(canRemove) { "You must call next() before you can remove an element" }
        list.destinations[index].owner = null
        // The element's owner is cleared before it is removed. Stepping index back makes the next
        // call to next() return the element that shifted into this slot, and resetting canRemove
        // blocks a second remove.
        list.destinations.removeAt(index--)
        canRemove = false
    }
}
