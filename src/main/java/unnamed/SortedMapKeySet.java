/*
 * Sorted key-set view over a SortedMap that belongs to a multimap. Order queries delegate to the
 * map's comparator, firstKey and lastKey. Range views wrap the map's head, sub or tail map in a
 * new SortedMapKeySet bound to the same owner, so each one stays a view of the same underlying
 * map.
 */
package unnamed;

import java.util.Comparator;
import java.util.SortedMap;
import java.util.SortedSet;

public class SortedMapKeySet extends KeySetView implements SortedSet {
    public final MapBasedMultimapView owner;

    public SortedMapKeySet(MapBasedMultimapView mapBasedMultimapView, SortedMap sortedMap) {
        super(mapBasedMultimapView, sortedMap);
        this.owner = mapBasedMultimapView;
    }

    /**
     * The cast relies on the constructor passing a SortedMap to super.
     */
    public SortedMap backingMap() {
        return (SortedMap) map;
    }

    @Override
    public final Comparator comparator() {
        // A null result means the keys use their natural ordering.
        return backingMap().comparator();
    }

    @Override
    public final Object first() {
        // first and last throw NoSuchElementException on an empty map, as SortedMap.firstKey and
        // lastKey do.
        return backingMap().firstKey();
    }

    @Override
    public SortedSet headSet(Object k) {
        // headMap excludes k itself, so the resulting set holds only keys strictly below k.
        SortedMap sortedMapHeadMap = backingMap().headMap(k);
        MapBasedMultimapView mapBasedMultimapView = this.owner;
        return new SortedMapKeySet(mapBasedMultimapView, sortedMapHeadMap);
    }

    @Override
    public final Object last() {
        return backingMap().lastKey();
    }

    @Override
    public SortedSet subSet(Object k, Object k2) {
        // Includes k and excludes k2; an exclusive end below the start throws
        // IllegalArgumentException, as SortedMap.subMap does.
        SortedMap sortedMapSubMap = backingMap().subMap(k, k2);
        MapBasedMultimapView mapBasedMultimapView = this.owner;
        return new SortedMapKeySet(mapBasedMultimapView, sortedMapSubMap);
    }

    @Override
    public SortedSet tailSet(Object k) {
        SortedMap sortedMapTailMap = backingMap().tailMap(k);
        MapBasedMultimapView mapBasedMultimapView = this.owner;
        return new SortedMapKeySet(mapBasedMultimapView, sortedMapTailMap);
    }
}
