/*
 * Presents the keys of a KeyIndexMap as a set. Membership and size come from the map, while
 * iteration and array copying come from the KeyList, so the two must hold the same keys. Both
 * fields are transient, so default Java serialization skips them.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgxm;
import com.google.android.gms.internal.ads.zzgxw;
import com.google.android.gms.internal.ads.zzhaa;

import java.util.Iterator;

public final class cok extends zzgxw {
    public final transient KeyList list;
    public final transient KeyIndexMap map;

    public cok(KeyIndexMap keyIndexMap, KeyList keyList) {
        this.map = keyIndexMap;
        this.list = keyList;
    }

    @Override
    public final boolean contains(Object obj) {
        // A key whose map lookup returns null counts as absent.
        return this.map.get(obj) != null;
    }

    @Override
    public final boolean e() {
        return true;
    }

    @Override
    public final int f(Object[] objArr, int i) {
        // Copying into the array is left entirely to the list, and its return value is passed back
        // unchanged.
        return this.list.f(objArr, i);
    }

    @Override
    public final Iterator iterator() {
        return this.list.listIterator(0);
    }

    @Override
    public final int size() {
        // The count comes from the map's size field, not from the list.
        return this.map.size;
    }

    @Override
    public final zzgxm zze() {
        return this.list;
    }

    @Override
    public final zzhaa zza_3() {
        return this.list.listIterator(0);
    }
}
