/*
 * Iterates an ArrayHashMap in two phases, sharing a single cursor. It first walks the array slots
 * 0 to size-1, then moves on to the entries of the backing hashMap. remove() deletes whichever
 * element the last next() returned, from the array or through the hash iterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EntryIterator4 implements Iterator {
    /**
     * Set by next() and cleared by remove(), so each returned element can be removed at most once.
     */
    public boolean canRemove;
    public Iterator hashIterator;
    /**
     * Starts at -1 so the first next() reads slot 0.
     */
    public int index;
    public final ArrayHashMap map;

    public EntryIterator4(ArrayHashMap arrayHashMap) {
        this.map = arrayHashMap;
        this.index = -1;
    }

    /**
     * Creates the hash iterator lazily and caches it, so the array phase never touches the hash
     * map.
     */
    public final Iterator getHashIterator() {
        Iterator it = this.hashIterator;
        if (it != null) {
            return it;
        }
        Iterator it2 = this.map.hashMap.entrySet().iterator();
        this.hashIterator = it2;
        return it2;
    }

    @Override
    public final boolean hasNext() {
        // Reports more elements while an array slot remains (index+1 < size) or the hash map is
        // non-empty and its iterator has more entries.
        if (this.index + 1 >= this.map.size && (this.map.hashMap.isEmpty() || !getHashIterator().hasNext())) {
            return false;
        }
        return true;
    }

    @Override
    public final Object next() {
        this.canRemove = true;
        int i = this.index + 1;
        this.index = i;
        ArrayHashMap arrayHashMap = this.map;
        if (i < arrayHashMap.size) {
            return (ArrayEntry) arrayHashMap.entries[i];
        }
        return (Map.Entry) getHashIterator().next();
    }

    @Override
    public final void remove() {
        if (this.canRemove) {
            this.canRemove = false;
            ArrayHashMap arrayHashMap = this.map;
            arrayHashMap.ensureMutable();
            int i = this.index;
            if (i < this.map.size) {
                // Steps back one so that the next call to next() reads position i again after
                // removeAt(i).
                this.index = i - 1;
                this.map.removeAt(i);
                return;
            }
            getHashIterator().remove();
            return;
        }
        StateCheck.fail("remove() was called before next()");
    }
}
