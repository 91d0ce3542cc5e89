/*
 * Iterator that flattens a multimap into key-value entries. The outer iterator walks the map's
 * entries, and for each key an inner iterator walks that key's values. Each value is returned as
 * an immutable entry paired with its key. The inner iterator starts empty, so the first next call
 * loads the first key.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgxi;
import com.google.android.gms.internal.ads.zzgxu;
import com.google.android.gms.internal.ads.zzhaa;
import com.google.android.gms.internal.ads.zzhab;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Objects;

public final class EntryIterator3 extends zzhaa {
    public final zzhab outerIterator;
    public zzhaa innerIterator = EmptyIterators.EMPTY;
    public Object currentKey = null;

    public EntryIterator3(zzgxu multimap) {
        Objects.requireNonNull(multimap);
        this.outerIterator = multimap.d.entrySet().zze().listIterator(0);
    }

    @Override
    public final boolean hasNext() {
        return this.innerIterator.hasNext() || this.outerIterator.hasNext();
    }

    @Override
    public final Object next() {
        // Once the current key's values are used up, the next map entry and its value iterator are
        // loaded. The outer iterator's next throws when no entries remain.
        if (!this.innerIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) this.outerIterator.next();
            this.currentKey = entry.getKey();
            this.innerIterator = ((zzgxi) entry.getValue()).zza_3();
        }
        Object obj = this.currentKey;
        // currentKey has been set by the branch above before any value is returned.
        Objects.requireNonNull(obj);
        return new AbstractMap.SimpleImmutableEntry(obj, this.innerIterator.next());
    }
}
