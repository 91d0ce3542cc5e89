/*
 * Bidirectional list iterator over a zzcc with a cursor between elements: next returns the element
 * at the cursor and then advances, while previous steps back and then returns. The size is read
 * once in the constructor, so hasNext doesn't see later changes to the list. Running past either
 * end calls Diagnostics.fail.
 */
package unnamed;

import com.google.android.gms.internal.fido.zzbm;
import com.google.android.gms.internal.fido.zzcc;
import com.google.android.gms.internal.fido.zzdd;

public final class ListIteratorImpl extends zzdd {
    public final zzcc list;
    public final int size;
    public int index;

    public ListIteratorImpl(zzcc zzcc, int index) {
        int size0 = zzcc.size();
        zzbm.zzb(index, size0, "index");
        this.size = size0;
        this.index = index;
        this.list = zzcc;
    }

    public final Object getElement(int index) {
        return this.list.get(index);
    }

    @Override
    public final boolean hasNext() {
        if (this.index < this.size) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasPrevious() {
        if (this.index > 0) {
            return true;
        }
        return false;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            int i = this.index;
            this.index = i + 1;
            return getElement(i);
        }
        Diagnostics.fail();
        return null;
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final Object previous() {
        // For example, with the cursor at 2, previous moves it to 1 and returns element 1, and a
        // following next returns element 1 again.
        if (hasPrevious()) {
            int i = this.index - 1;
            this.index = i;
            return getElement(i);
        }
        Diagnostics.fail();
        return null;
    }

    @Override
    public final int previousIndex() {
        return this.index - 1;
    }
}
