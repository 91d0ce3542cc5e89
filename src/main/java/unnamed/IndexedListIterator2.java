/*
 * Bidirectional iterator over a zbbj list that starts at a given index and moves a single cursor
 * sitting between elements. The size is captured once in the constructor, so hasNext compares
 * against that snapshot rather than against the list's current size. next reads at the cursor and
 * then advances; previous steps back and then reads.
 */
package unnamed;

import com.google.android.gms.internal.auth_api.zbbd;
import com.google.android.gms.internal.auth_api.zbbj;
import com.google.android.gms.internal.auth_api.zbbm;

public final class IndexedListIterator2 extends zbbm {
    public int cursor;
    public final zbbj list;
    public final int size;

    public IndexedListIterator2(zbbj source, int i) {
        int size = source.size();
        // The start index is checked against the size by zbbd.zbb before any field is set.
        zbbd.zbb(i, size, "index");
        this.size = size;
        this.cursor = i;
        this.list = source;
    }

    /**
     * Reads by absolute index and neither uses nor moves the cursor.
     */
    public final Object getElement(int i) {
        return this.list.get(i);
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            zbbj items = this.list;
            int i = this.cursor;
            this.cursor = i + 1;
            return items.get(i);
        }
        Diagnostics.noSuchElement();
        return null;
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            zbbj items = this.list;
            int i = this.cursor - 1;
            this.cursor = i;
            return items.get(i);
        }
        Diagnostics.noSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        // Is -1 when the cursor is at 0.
        return this.cursor - 1;
    }
}
