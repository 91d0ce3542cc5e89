/*
 * Wraps a backing map and exposes it through zzgxc while hiding a null key. size and isEmpty
 * discount it, containsKey and get ignore it, and keySet and entrySet are filtered through
 * KeyFilter and EntryFilter. equals and hashCode both use the filtered entry set.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgxc;
import com.google.android.gms.internal.ads.zzgzw;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/*
* A zzgxc view over a Map<K, List<V>> that hides a null key of the backing map.
*/
public final class NullableKeyListMap extends zzgxc {
    public final Map backing;

    public NullableKeyListMap(Map map) {
        this.backing = map;
    }

    @Override
    public final Map a() {
        return this.backing;
    }

    /*
    * A null key is never reported as present.
    */
    @Override
    public final boolean containsKey(Object key) {
        return key != null && super.containsKey(key);
    }

    @Override
    public final boolean containsValue(Object value) {
        // i works as a found flag. Each item from the iterator over the filtered entries is
        // compared by identity when the value is null and by equals otherwise.
        int i = 0;
        Iterator entries = this.entrySet().iterator();
        BaseIterator iterator = new DelegatingIterator(entries);

        if (value == null) {
            for (; iterator.hasNext();)
                if (iterator.next() == null) {
                    i = 1;
                    break;
                }
        }

        else {
            for (; iterator.hasNext();) {
                if (value.equals(iterator.next())) {
                    i = 1;
                    break;
                }
            }
        }

        return i != 0;
    }

    @Override
    public final Set entrySet() {
        return zzgzw.zzb(this.backing.entrySet(), EntryFilter.INSTANCE);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null) {
            boolean same;
            if (this == obj) {
                same = true;
            } else if (obj instanceof Map) {
                // Equality is entry-set equality with any Map, which keeps it consistent with
                // hashCode below.
                same = entrySet().equals(((Map) obj).entrySet());
            } else {
                same = false;
            }
            if (same) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object get(Object key) {
        if (key == null)
            return null;

        return (List) this.backing.get(key);
    }

    @Override
    public final int hashCode() {
        return zzgzw.a(entrySet());
    }

    @Override
    public final boolean isEmpty() {
        // Reports empty when the backing map is empty, or when the parent sees exactly one key and
        // that key is null; a backing {null=[a]} gives size 1 with a null key, so it is empty.
        return !this.backing.isEmpty()
                ? (super.size() == 1 && super.containsKey(null))
                : true;
    }

    @Override
    public final Set keySet() {
        return zzgzw.zzb(this.backing.keySet(), KeyFilter.INSTANCE);
    }

    @Override
    public final int size() {
        // A backing {null=[x], k=[y]} has super.size() 2 and a null key, so this reports 1.
        return super.size() - (super.containsKey(null) ? 1 : 0);
    }

    @Override
    public final Object zzb() {
        return this.backing;
    }
}
