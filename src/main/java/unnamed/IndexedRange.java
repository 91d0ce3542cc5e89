/*
 * Holds a start index, an end index and a SparseArray of values, all set once by the constructor.
 */
package unnamed;

import android.util.SparseArray;

public final class IndexedRange {
    public final int end;
    public final SparseArray values;
    public final int start;

    public IndexedRange(int start, int end, SparseArray values) {
        this.start = start;
        this.end = end;
        this.values = values;
    }
}
