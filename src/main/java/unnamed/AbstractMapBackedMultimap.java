/*
 * Base for a multimap that keeps each key's values in a collection stored in a map. zze adds one
 * key-value pair and creates the key's collection on first use. modCount counts successful adds,
 * and zzf clears every value collection, then the map, and resets the count.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzguk;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public abstract class AbstractMapBackedMultimap extends AbstractMultimapBase implements Serializable {
    public final transient Map map;
    public transient int modCount;

    public AbstractMapBackedMultimap(Map map) {
        zzguk.zza(map.isEmpty());
        this.map = map;
    }

    @Override
    public final Collection createValues() {
        return new MultimapValues(this);
    }

    @Override
    public final int zzd() {
        return this.modCount;
    }

    @Override
    public final boolean zze(Object obj, Object obj2) {
        Collection collection = (Collection) this.map.get(obj);
        if (collection == null) {
            // The cast requires this object to be a MapBasedMultimapView, and the new collection
            // comes from its wrapper. The collection is put into the map only after the add
            // succeeds, so this path never maps a key to an empty collection.
            Collection newCollection = (List) ((MapBasedMultimapView) this).wrapper.zza_4();
            if (newCollection.add(obj2)) {
                this.modCount++;
                this.map.put(obj, newCollection);
                return true;
            }
            ErrorReporter.report("New Collection violated the Collection spec");
            return false;
        } else if (!collection.add(obj2)) {
            return false;
        } else {
            this.modCount++;
            return true;
        }
    }

    @Override
    public final void zzf() {
        for (Collection values : (Collection<Collection>) this.map.values()) {
            values.clear();
        }
        this.map.clear();
        this.modCount = 0;
    }
}
