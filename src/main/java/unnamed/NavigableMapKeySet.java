/*
 * Navigable key-set view over a navigable map held by a multimap view. Lookups delegate to the
 * map's key methods. Range and descending views wrap the matching NavigableMap view in a new
 * instance that shares the same outer view, so they remain backed by the same map. Polling removes
 * through an iterator, so the removal goes through that iterator's remove.
 */
package unnamed;

import java.util.Iterator;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.SortedMap;
import java.util.SortedSet;

public final class NavigableMapKeySet extends KeySetBase implements NavigableSet {
    public final MapBasedMultimapView outer;

    public NavigableMapKeySet(MapBasedMultimapView mapBasedMultimapView, NavigableMap navigableMap) {
        super(mapBasedMultimapView, navigableMap);
        this.outer = mapBasedMultimapView;
    }

    @Override // unnamed.KeySetBase
    public final SortedMap getMap() {
        // The base keeps the map field; it is cast to NavigableMap here and in each navigation
        // method below.
        return (NavigableMap) this.map;
    }

    @Override // java.util.NavigableSet
    public final Object ceiling(Object obj) {
        // ceiling, floor, higher and lower return the nearest key at or above, at or below,
        // strictly above and strictly below obj, or null when there is none.
        return ((NavigableMap) this.map).ceilingKey(obj);
    }

    @Override // java.util.NavigableSet
    public final Iterator descendingIterator() {
        // Iterates the descending view, so keys come highest first.
        return ((MapKeySet) descendingSet()).iterator();
    }

    @Override // java.util.NavigableSet
    public final NavigableSet descendingSet() {
        // Each call builds a new view; calling descendingSet on that view reverses the order back.
        return new NavigableMapKeySet(this.outer, ((NavigableMap) this.map).descendingMap());
    }

    @Override // java.util.NavigableSet
    public final Object floor(Object obj) {
        return ((NavigableMap) this.map).floorKey(obj);
    }

    @Override // java.util.NavigableSet
    public final NavigableSet headSet(Object obj, boolean z) {
        return new NavigableMapKeySet(this.outer, ((NavigableMap) this.map).headMap(obj, z));
    }

    @Override // java.util.NavigableSet
    public final Object higher(Object obj) {
        return ((NavigableMap) this.map).higherKey(obj);
    }

    @Override // java.util.NavigableSet
    public final Object lower(Object obj) {
        return ((NavigableMap) this.map).lowerKey(obj);
    }

    @Override // java.util.NavigableSet
    public final Object pollFirst() {
        // Takes the lowest key and removes it through the iterator's remove; an empty set yields
        // null.
        MultimapKeyIterator multimapKeyIterator = (MultimapKeyIterator) iterator();
        if (multimapKeyIterator.hasNext()) {
            Object next = multimapKeyIterator.next();
            multimapKeyIterator.remove();
            return next;
        }
        return null;
    }

    @Override // java.util.NavigableSet
    public final Object pollLast() {
        // Same approach on the descending iterator, so the highest key is removed.
        Iterator descendingIterator = descendingIterator();
        if (descendingIterator.hasNext()) {
            Object next = descendingIterator.next();
            descendingIterator.remove();
            return next;
        }
        return null;
    }

    @Override // java.util.NavigableSet
    public final NavigableSet subSet(Object obj, boolean z, Object obj2, boolean z2) {
        return new NavigableMapKeySet(this.outer, ((NavigableMap) this.map).subMap(obj, z, obj2, z2));
    }

    @Override // java.util.NavigableSet
    public final NavigableSet tailSet(Object obj, boolean z) {
        return new NavigableMapKeySet(this.outer, ((NavigableMap) this.map).tailMap(obj, z));
    }

    @Override // unnamed.KeySetBase, java.util.SortedSet
    public final SortedSet headSet(Object obj) {
        // These follow SortedSet bounds: headSet excludes its bound, tailSet includes it, and
        // subSet includes the low bound and excludes the high one. With keys 1, 2, 3: headSet(2)
        // is {1}, tailSet(2) is {2, 3}, and subSet(1, 3) is {1, 2}.
        return headSet(obj, false);
    }

    @Override // unnamed.KeySetBase, java.util.SortedSet
    public final SortedSet subSet(Object obj, Object obj2) {
        return subSet(obj, true, obj2, false);
    }

    @Override // unnamed.KeySetBase, java.util.SortedSet
    public final SortedSet tailSet(Object obj) {
        return tailSet(obj, true);
    }
}
