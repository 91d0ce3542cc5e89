/*
 * Set view that answers membership and size from an EntryTable and iterates and copies from an
 * EntryList, so both must hold the same elements.
 */
package unnamed;

import com.google.android.gms.internal.maps.zzbm;
import com.google.android.gms.internal.maps.zzbx;

import java.util.Iterator;

public final class ImmutableSetView extends zzbm {
    public final transient EntryList list;
    public final transient EntryTable map;

    public ImmutableSetView(EntryTable entryTable, EntryList entryList) {
        this.map = entryTable;
        this.list = entryList;
    }

    @Override
    public final int a(Object[] objArr) {
        return this.list.a(objArr);
    }

    @Override
    public final boolean contains(Object obj) {
        // Membership is a table lookup, so an element mapped to null counts as absent.
        return this.map.get(obj) != null;
    }

    @Override
    public final Iterator iterator() {
        return this.list.listIterator(0);
    }

    @Override
    public final int size() {
        // Size is the table's count, not the list's length.
        return this.map.count;
    }

    @Override
    public final zzbx zzd_3() {
        return this.list.listIterator(0);
    }
}
