/*
 * Iterates a SizedCollection with a cursor that starts at 0. The size is read once at
 * construction, so hasNext compares against that fixed count and not the live size.
 */
package unnamed;

public final class CollectionIterator extends SizedCollection.BaseIterator {
    public final SizedCollection collection;
    public int index;
    public final int size;

    public CollectionIterator(SizedCollection sizedCollection) {
        this.collection = sizedCollection;
        this.index = 0;
        this.size = sizedCollection.size();
    }

    @Override
    public final boolean hasNext() {
        if (this.index < this.size) {
            return true;
        }
        return false;
    }
}
