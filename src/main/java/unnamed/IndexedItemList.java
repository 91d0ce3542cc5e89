/*
 * Presents items as a BaseIndexedList: its size is read once at construction, and get reads the
 * element at the given index straight from items.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgxm;

public final class IndexedItemList extends BaseIndexedList {
    public final zzgxm items;

    public IndexedItemList(int startIndex, zzgxm items) {
        super(items.size(), startIndex);
        this.items = items;
    }

    @Override
    public final Object get(int index) {
        return items.get(index);
    }
}
