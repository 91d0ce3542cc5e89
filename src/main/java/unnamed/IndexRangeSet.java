/*
 * A read-only set view over one slice of RangeMap's array a, with the slice bounds taken from
 * array b. Slice i covers positions b[i] up to but not including b[i+1], and index -1 covers 0 up
 * to b[0]. contains uses a binary search, so each slice must be sorted under the comparator chosen
 * for it. Iteration is handed to IndexRangeIterator.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzabe;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;

public final class IndexRangeSet extends AbstractSet {
    public final RangeMap map;

    public final int index;

    public IndexRangeSet(
        RangeMap map,
        int index)
    {
        super();
        this.map = map;
        this.index = index;
    }

    public final int getStartIndex()
    {
        int index = this.index;
        // Example: with b = {3, 7}, index -1 covers [0, 3) with size 3, and index 0 covers [3, 7)
        // with size 4.
        if (index == -1) {
            return 0;
        }
        return map.b[index];
    }

    public final int getEndIndex()
    {
        RangeMap map = this.map;
        int index = this.index;
        // b[index + 1] must exist; for index -1 this reads b[0].
        return map.b[index + 1];
    }

    @Override
    public final boolean contains(Object value)
    {
        int start = getStartIndex();
        int end = getEndIndex();
        Comparator comparator;
        // Slice -1 is searched with RangeMap.f and every other slice with zzabe.b, so the two
        // kinds of slice may be ordered differently.
        if (this.index == -1) {
            comparator = RangeMap.f;
        } else {
            comparator = zzabe.b;
        }
        RangeMap map = this.map;
        int idx = Arrays.binarySearch(
            map.a, start, end, value, comparator
        );
        // binarySearch returns a negative value when the element is absent; the end bound is
        // exclusive.
        return idx >= 0;
    }

    @Override
    public final Iterator iterator()
    {
        return new IndexRangeIterator(this);
    }

    @Override
    public final int size()
    {
        return getEndIndex() - getStartIndex();
    }
}
