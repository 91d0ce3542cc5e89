package unnamed;

import com.google.android.gms.internal.measurement.zzyl;
import com.google.android.gms.internal.measurement.zzzj;

import java.util.Iterator;

/**
 * Walks only the indices encoded in the packed int; head and tail are read as one list with
 * concatenated indices.
 */
public final class TrieNodeIterator implements Iterator {
    public final zzyl accessor;
    public int bits;
    public int index;
    public final ConcatenatedList tree;

    public TrieNodeIterator(ConcatenatedList concatenatedList, zzyl zzylVar, int i) {
        this.tree = concatenatedList;
        this.accessor = zzylVar;
        // the low five bits hold the first index, the bits above it mark the indices that follow
        int i2 = i & 31;
        this.index = i2;
        // Example: with i = 0b1000000100 the first index is 4 and bits becomes 0b1, so 5 comes next.
        this.bits = i >>> (i2 + 5);
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.index >= 0;
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Iterator
    public final Object next() {
        int i = this.index;
        ConcatenatedList concatenatedList = this.tree;
        zzzj zzzjVar = concatenatedList.head;
        int headSize = zzzjVar.zza();
        Object element = i >= headSize ? concatenatedList.tail.zzc(i - headSize) : zzzjVar.zzc(i);
        Object value = this.accessor.zze(element);
        int i2 = this.bits;
        // When no bits are left, index becomes -1 and hasNext returns false.
        if (i2 == 0) {
            this.index = -1;
        } else {
            // Moving by the trailing zeros plus one reaches the next set bit; the shift drops that
            // bit along with the zeros before it.
            int iNumberOfTrailingZeros = Integer.numberOfTrailingZeros(i2) + 1;
            this.bits >>>= iNumberOfTrailingZeros;
            this.index += iNumberOfTrailingZeros;
        }
        return value;
    }
}
