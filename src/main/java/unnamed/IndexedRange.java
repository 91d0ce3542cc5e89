package unnamed;

import android.util.SparseArray;

/**
 * Start and end bounds paired with sparse values.
 */
public final class IndexedRange {
    public final int end;
    public final SparseArray values;
    public final int start;

    public IndexedRange(int i, int i2, SparseArray sparseArray) {
        this.start = i;
        this.end = i2;
        this.values = sparseArray;
    }
}
