/*
 * Bidirectional iterator over a zzlg whose cursor runs from 0 to the size captured at
 * construction. next reads the element at the cursor and then advances it, while previous steps
 * back first and then reads.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzkz;
import com.google.android.gms.internal.gtm.zzlg;
import com.google.android.gms.internal.gtm.zzln;

public final class IndexedListIterator extends zzln {
    public final int size;
    public int index;
    public final zzlg list;
    public IndexedListIterator(zzlg listIterator, int size2) {
        super();
        int size = listIterator.size();
        // The start index and the list size are handed to zzkz.zzb before any field is set.
        zzkz.zzb(size2, size, "index");
        this.size = size;
        this.index = size2;
        this.list = listIterator;
    }

    public final Object elementAt(int i) {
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
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            int i = this.index;
            this.index = i + 1;
            return elementAt(i);
        }
        // Past either end, Diagnostics.noSuchElement is called, and null is returned only if that
        // call returns.
        Diagnostics.noSuchElement();
        return null;
    }

    @Override
    public final Object previous() {
        // With size 3 and cursor 3, previous returns element 2 and leaves the cursor at 2, so next
        // returns it again.
        if (hasPrevious()) {
            int i = this.index - 1;
            this.index = i;
            return elementAt(i);
        }
        Diagnostics.noSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        return this.index - 1;
    }
}
