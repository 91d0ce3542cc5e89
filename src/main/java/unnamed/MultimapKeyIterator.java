/*
 * Iterates over the keys of a map whose values are collections, exposed through a KeySetView. Each
 * next() remembers the entry it returned. remove() then deletes that entry through the backing
 * iterator, subtracts its value count from the shared multimap total and empties the removed
 * collection.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzguk;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class MultimapKeyIterator implements Iterator {
    public Map.Entry currentEntry;
    public final Iterator delegate;
    public final KeySetView owner;

    public MultimapKeyIterator(KeySetView owner, Iterator delegate) {
        this.delegate = delegate;
        this.owner = owner;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        Map.Entry entry = (Map.Entry) this.delegate.next();
        this.currentEntry = entry;
        return entry.getKey();
    }

    @Override // java.util.Iterator
    public final void remove() {
        zzguk.zzj(this.currentEntry != null, "no calls to next() since the last call to remove()");
        Collection collection = (Collection) this.currentEntry.getValue();
        this.delegate.remove();
        // The size is taken before clear(), so a key with 3 values lowers totalSize by 3.
        int size = collection.size();
        KeySetView keySet = this.owner;
        keySet.multimap.totalSize -= size;
        collection.clear();
        // Clearing the entry makes a second remove() without next() fail the check above.
        this.currentEntry = null;
    }
}
