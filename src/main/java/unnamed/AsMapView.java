/*
 * Presents a key-to-collection map of a multimap as a Map whose values are list views tied back to
 * that multimap. Reads go straight to submap, while get and wrapEntry wrap each stored list in a
 * RandomAccessWrappedList or a WrappedListView, depending on whether the list implements
 * RandomAccess. The clear and remove methods keep the multimap's totalSize counter in step: they
 * subtract the size of each collection they take out, then empty that collection. When submap is
 * the multimap's own backing map, clear hands the whole job to clearAll.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzguk;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;
import java.util.Set;

public class AsMapView extends AbstractEntryMap {
    public final MapBasedMultimapView multimap;
    public final transient Map submap;

    public AsMapView(MapBasedMultimapView multimap, Map map) {
        super();
        this.multimap = multimap;
        this.submap = map;
    }

    /**
     * Pairs the entry's key with a view over its list; the view type follows RandomAccess so that
     * index-based access keeps the cost of the underlying list.
     */
    public final AbstractMap.SimpleImmutableEntry wrapEntry(Map.Entry entry) {
        Object key = entry.getKey();
        List list = (List) ((Collection) entry.getValue());
        return new AbstractMap.SimpleImmutableEntry(key, list instanceof RandomAccess ? new RandomAccessWrappedList(this.multimap, key, list, null) : new WrappedListView(this.multimap, key, list, null));
    }

    @Override
    public final void clear() {
        MapMultimapBase multimapBase = this.multimap;
        Map map = multimapBase.map;
        Map map2 = this.submap;
        // Only a submap distinct from the backing map is cleared entry by entry; for example,
        // removing a key that holds 3 values lowers totalSize by 3 before the collection itself is
        // emptied.
        if (map2 != map) {
            Iterator it = map2.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                Collection collection = (Collection) entry.getValue();
                wrapEntry(entry);
                zzguk.zzj(collection != null, "no calls to next() since the last call to remove()");
                it.remove();
                int size = collection.size();
                multimapBase.totalSize -= size;
                collection.clear();
            }
            return;
        }
        multimapBase.clearAll();
    }

    @Override
    public final boolean containsKey(Object obj) {
        Map map = this.submap;
        // Throws NullPointerException for a null submap before the try, so that case is not turned
        // into false.
        map.getClass();
        try {
            return map.containsKey(obj);
        } catch (ClassCastException | NullPointerException e) {
            return false;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || this.submap.equals(obj);
    }

    @Override
    public final Object get(Object obj) {
        Map map = this.submap;
        map.getClass();
        Object value = null;
        try {
            value = map.get(obj);
        } catch (ClassCastException | NullPointerException e) {
        }
        Collection collection = (Collection) value;
        // No collection stored for the key yields null, not an empty view.
        if (collection == null) {
            return null;
        }
        List list2 = (List) collection;
        return list2 instanceof RandomAccess ? new RandomAccessWrappedList(this.multimap, obj, list2, null) : new WrappedListView(this.multimap, obj, list2, null);
    }

    @Override
    public final int hashCode() {
        return this.submap.hashCode();
    }

    @Override
    public Set keySet() {
        return this.multimap.createKeySet();
    }

    @Override
    public final Object remove(Object obj) {
        Collection collection = (Collection) this.submap.remove(obj);
        if (collection == null) {
            return null;
        }
        MapBasedMultimapView multimapBasedMultimap = this.multimap;
        // The removed values are copied into a fresh list from the multimap's factory and
        // returned; the stored collection is emptied only after its size has been subtracted from
        // totalSize.
        Collection list = (List) multimapBasedMultimap.factory.create();
        list.addAll(collection);
        multimapBasedMultimap.totalSize -= collection.size();
        collection.clear();
        return list;
    }

    @Override
    public final int size() {
        return this.submap.size();
    }

    @Override
    public final String toString() {
        return this.submap.toString();
    }
}
