/*
 * A bidirectional iterator over a zzj list, starting at a given index. The size is captured once
 * at construction, so the bounds do not follow later changes to the list. index is the position
 * that next() reads, and previous() reads index - 1.
 */
package unnamed;

import com.google.android.gms.internal.identity_googleid.zzm;

public final class ListIteratorImpl2 extends zzm {
    public final int size;
    public int index;
    public final com.google.android.gms.internal.identity_googleid.zzj list;

    public ListIteratorImpl2(com.google.android.gms.internal.identity_googleid.zzj zzj, int i) {
        int size2 = zzj.size();
        com.google.android.gms.internal.identity_googleid.zza.zzb(i, size2, "index");
        this.size = size2;
        this.index = i;
        this.list = zzj;
    }

    public final Object getElement(int i) {
        return this.list.get(i);
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // Post-increment returns the element at index and then moves past it: at index 0 of a
            // two-element list, next returns element 0 and index becomes 1.
            return getElement(this.index++);
        }

        // Past the end, IllegalStateHandler2.noSuchElement() is called, and null is returned only
        // if that call returns normally.
        IllegalStateHandler2.noSuchElement();
        return null;
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            // Pre-decrement makes previous() right after next() return the same element.
            return getElement(--this.index);
        }

        IllegalStateHandler2.noSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        // Returns -1 at the starting position 0.
        return this.index - 1;
    }
}
