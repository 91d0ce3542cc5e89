/*
 * Walks every value of an xlk multimap by stepping through the entries of its d map and, within
 * each, that entry's value collection. valueIterator starts empty, so the first next moves on to
 * the first entry. remove deletes the last returned value and drops its map entry once that
 * collection is empty. It also decrements multimap.e by one.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public class MultimapValueIterator implements Iterator {
    public final xlk multimap;
    public final Iterator mapIterator;
    public Collection currentValues = null;
    public Iterator valueIterator = EmptyIterator.INSTANCE;

    public MultimapValueIterator(xlk multimap) {
        this.multimap = multimap;
        this.mapIterator = multimap.d.entrySet().iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.mapIterator.hasNext() || this.valueIterator.hasNext();
    }

    @Override
    public final Object next() {
        if (!this.valueIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) this.mapIterator.next();
            entry.getKey();
            Collection collection = (Collection) entry.getValue();
            this.currentValues = collection;
            this.valueIterator = collection.iterator();
        }
        return this.valueIterator.next();
    }

    @Override
    public final void remove() {
        this.valueIterator.remove();
        Collection collection = this.currentValues;
        // Throws NullPointerException if remove is called before any next.
        Objects.requireNonNull(collection);
        if (collection.isEmpty()) {
            this.mapIterator.remove();
        }
        this.multimap.e--;
    }
}
