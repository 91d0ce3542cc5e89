/*
 * Values view over a BackingMap: clear and size delegate to the backing, and iteration uses the
 * map's own values iterator when getMap() returns one, otherwise a BackingMapIterator over the
 * backing.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

public final class MapValuesCollection extends AbstractCollection {
    public final BackingMap backing;

    public MapValuesCollection(BackingMap backingMap) {
        this.backing = backingMap;
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final void clear() {
        // Clearing this view empties the backing itself, not a copy.
        this.backing.clear();
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        BackingMap backingMap = this.backing;
        Map map = backingMap.getMap();
        if (map != null) {
            return map.values().iterator();
        }
        return new BackingMapIterator(backingMap);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final int size() {
        return this.backing.size();
    }
}
