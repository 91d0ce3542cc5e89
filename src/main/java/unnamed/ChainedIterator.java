/*
 * Presents the array iterator followed by the second iterator as one read-only sequence, draining
 * the first completely before touching the second; remove always throws.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzkk;

import java.util.Iterator;

public final class ChainedIterator implements Iterator {
    public final ArrayIterator3 first;
    public final Iterator second;

    public ChainedIterator(ArrayIterator3 first, Iterator second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean hasNext() {
        return first.hasNext() || second.hasNext();
    }

    @Override
    public final Object next() {
        ArrayIterator3 firstIterator = this.first;
        if (firstIterator.hasNext()) {
            return firstIterator.next();
        }
        // Elements from the second iterator are cast to zzkk, so any other element type fails here
        // with a ClassCastException.
        return (zzkk) second.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
