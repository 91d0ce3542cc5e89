/*
 * Key-set view over a BackingMap. size, contains and clear go straight to the map. iterator and
 * remove use the key set of delegateMap() when that returns non-null, and otherwise fall back to
 * MapKeyIterator or removeKey. A removal counts as successful when removeKey returns anything
 * other than the NOT_FOUND sentinel. Changes made through this set act on the backing map.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class MapKeySet extends AbstractSet {
    public final BackingMap backingMap;

    public MapKeySet(BackingMap backingMap) {
        this.backingMap = backingMap;
    }

    @Override
    public final void clear() {
        this.backingMap.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.backingMap.containsKey(obj);
    }

    @Override
    public final Iterator iterator() {
        BackingMap backingMap = this.backingMap;
        Map map = backingMap.delegateMap();
        return map != null ? map.keySet().iterator() : new MapKeyIterator(backingMap);
    }

    @Override
    public final boolean remove(Object obj) {
        BackingMap backingMap = this.backingMap;
        Map map = backingMap.delegateMap();
        if (map != null) {
            return map.keySet().remove(obj);
        }
        return backingMap.removeKey(obj) != BackingMap.NOT_FOUND;
    }

    @Override
    public final int size() {
        return this.backingMap.size();
    }
}
