/*
 * Iterates over the non-null slots of the list in the source's b field and yields a zzkm built
 * from each slot's position, not from the element itself. hasNext scans forward from index without
 * moving it; next scans again, stores the position it finds and moves index past it.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzkm;
import com.google.android.gms.internal.gtm.zzkr;

import java.util.ArrayList;
import java.util.Iterator;

public final class ArrayIterator3 implements Iterator<zzkm> {

    public int index;

    public final zzkr source;

    public ArrayIterator3(zzkr source) {
        this.source = source;
        index = 0;
    }

    @Override

    public final boolean hasNext() {
        int i = index;

        ArrayList items = source.b;

        while (i < items.size()) {
            if (items.get(i) != null) {
                return true;
            }

            i++;
        }

        return false;
    }

    @Override

    public final zzkm next() {
        int i = index;
        ArrayList items = source.b;
        int size = items.size();

        if (i < size) {
            for (int k = index; k < items.size(); k++) {
                if (items.get(k) != null) {
                    index = k;

                    // Post-increment: j gets the found position and index moves one past it.
                    // Example: with a null at slot 0 and an element at slot 1, j is 1.0 and index
                    // becomes 2.
                    double j = index ++;

                    return new zzkm(j);
                }
            }
        }

        // Reached when no non-null slot remains at or after index.
        Diagnostics.fail();

        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
