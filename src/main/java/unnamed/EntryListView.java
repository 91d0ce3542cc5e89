/*
 * Read-only list view over an ArrayBackedMap's entries. Each entry is built on demand from the
 * map's alternating key and value array, and no entries are stored.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzguk;
import com.google.android.gms.internal.ads.zzgxm;

import java.util.AbstractMap;
import java.util.Objects;

public final class EntryListView extends zzgxm {
    public final ArrayBackedMap map;

    public EntryListView(ArrayBackedMap map) {
        super();
        this.map = map;
    }

    @Override
    public final boolean e() {
        return true;
    }

    @Override
    public final Object get(int index) {
        ArrayBackedMap map = this.map;
        zzguk.zzm(index, map.size, "index");
        // Keys and values are stored alternately in one array.
        Object[] array = map.alternatingKeysAndValues;
        // Entry i sits at slots 2i and 2i+1; for example, index 3 reads the key at 6 and the value
        // at 7.
        int keyIndex = index + index;
        Object key = array[keyIndex];
        Objects.requireNonNull(key);
        Object value = array[keyIndex + 1];
        Objects.requireNonNull(value);
        // Each call returns a new immutable entry, and calling setValue on it throws
        // UnsupportedOperationException.
        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }

    @Override
    public final int size() {
        // Counts entries, which is half the array slots in use.
        return map.size;
    }
}
