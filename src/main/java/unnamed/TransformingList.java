/*
 * List view that presents fromList through a transformer: size, emptiness and range removal go
 * straight to the source, and iteration wraps the source's list iterator in a
 * TransformingListIterator.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgub;

import java.io.Serializable;
import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;

public final class TransformingList extends AbstractSequentialList implements Serializable {

    public final List fromList;
    public final zzgub transformer;

    public TransformingList(List list, zzgub zzgubVar) {
        // getClass() throws NullPointerException at construction for a null list, rather than on
        // first use.
        list.getClass();
        this.fromList = list;
        this.transformer = zzgubVar;
    }

    @Override // java.util.AbstractList, java.util.List, java.util.Collection, java.lang.Iterable
    public final boolean isEmpty() {
        return this.fromList.isEmpty();
    }

    @Override // java.util.AbstractList, java.util.List
    public final ListIterator listIterator(int i) {
        return new TransformingListIterator(this, this.fromList.listIterator(i));
    }

    @Override // java.util.AbstractList
    public final void removeRange(int i, int i2) {
        // Clearing the matching subList writes the removal through to the source list.
        this.fromList.subList(i, i2).clear();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final int size() {
        return this.fromList.size();
    }
}
