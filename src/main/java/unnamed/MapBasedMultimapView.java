/*
 * Multimap over a backing map that picks its key-set and map views by the map's type: a navigable
 * map gets navigable views, a sorted map gets sorted views, and any other map gets plain views.
 * The collection factory is kept transient, so Java serialization skips it.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgyh;

import java.util.Map;
import java.util.NavigableMap;
import java.util.Set;
import java.util.SortedMap;

public final class MapBasedMultimapView extends MultimapBase implements zzgyh {
    public final transient CollectionFactory factory;

    public MapBasedMultimapView(Map map, CollectionFactory factory) {
        super(map);
        this.factory = factory;
    }

    @Override // unnamed.MultimapBase
    public final Set createKeySet() {
        Map map = this.map;
        // NavigableMap is tested before SortedMap because every NavigableMap is also a SortedMap,
        // so reversing the order would never produce the navigable view.
        if (map instanceof NavigableMap) {
            return new NavigableMapKeySet(this, (NavigableMap) map);
        }
        if (map instanceof SortedMap) {
            return new SortedMapKeySet(this, (SortedMap) map);
        }
        return new MapKeySet(this, map);
    }

    @Override // unnamed.MultimapBase
    public final Map createAsMap() {
        Map map = this.map;
        if (map instanceof NavigableMap) {
            return new NavigableAsMapView(this, (NavigableMap) map);
        }
        if (map instanceof SortedMap) {
            return new SortedAsMapView(this, (SortedMap) map);
        }
        return new AsMapView(this, map);
    }
}
