/*
 * A fixed-size List<Integer> view over the range [from, to) of a shared int array. get boxes a
 * stored int and set unboxes into the array, so writes show through every slice over it. Equality,
 * hashing and searches compare the stored ints directly. subList returns either the empty list or
 * a narrower slice over the same array.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzguk;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;
import java.util.Spliterator;
import java.util.Spliterators;

public final class IntArraySlice extends AbstractList implements RandomAccess, Serializable {
    /**
     * Shared with any slice made from it. set writes straight into it.
     */
    public final int[] array;
    /**
     * Inclusive start. to is exclusive, so size is to - from.
     */
    public final int from;
    public final int to;

    public IntArraySlice(int from, int to, int[] array) {
        this.array = array;
        this.from = from;
        this.to = to;
    }

    @Override
    public final boolean contains(Object o) {
        return (o instanceof Integer) && indexOf(o) != -1;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof IntArraySlice)) {
            // Lists that are not slices fall back to AbstractList's element-by-element comparison.
            return super.equals(object);
        } else {
            IntArraySlice slice = (IntArraySlice) object;
            int size = size();
            // Slices of different lengths are unequal at once. Otherwise ints are compared
            // pairwise from each slice's own start, so slices at different offsets or arrays can
            // be equal.
            if (slice.size() != size) {
                return false;
            }
            int localFrom = from;
            int sliceFrom = slice.from;
            for (int i = 0; i < size; ++i) {
                if (array[localFrom + i] != slice.array[sliceFrom + i]) {
                    return false;
                }
            }
            return true;
        }
    }

    @Override
    public final Object get(int i) {
        zzguk.zzm(i, size(), "index");
        // i is relative to from, so get(0) reads array[from].
        return array[from + i];
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        int index = from;
        while (index < to) {
            // Same formula as List.hashCode over Integer hash codes, so a slice hashes like an
            // equal list of Integers. Example: [1, 2] gives 31*(31*1+1)+2 = 994.
            hash = 31 * hash + Integer.hashCode(array[index]);
            ++index;
        }
        return hash;
    }

    @Override
    public final int indexOf(Object o) {
        if (o instanceof Integer) {
            Integer value = (Integer) o;
            int localFrom = from;
            int index = localFrom;
            while (true) {
                if (index >= to) {
                    index = -1;
                    break;
                }
                if (array[index] == value.intValue()) {
                    break;
                }
                ++index;
            }
            if (index >= 0) {
                // The array position is turned back into a slice index. Example: with from 3, a
                // match at array[5] returns 2.
                return index - localFrom;
            }
            return -1;
        }
        return -1;
    }

    // A slice always holds at least one element; empty ranges become EMPTY_LIST in subList.
    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final int lastIndexOf(Object o) {
        if (o instanceof Integer) {
            int value = ((Integer) o).intValue();
            // Scans backwards from to - 1 down to from, so the last match wins.
            int index = to - 1;
            while (true) {
                if (index < from) {
                    index = -1;
                    break;
                }
                if (array[index] == value) {
                    break;
                }
                index--;
            }
            return index >= 0 ? index - from : -1;
        } else {
            return -1;
        }
    }

    @Override
    public final Object set(int i, Object object) {
        Integer integer = (Integer) object;
        zzguk.zzm(i, size(), "index");
        int position = i + from;
        int[] values = array;
        int previous = values[position];
        // A null value passes the cast but throws here, after the old value is read and before the
        // array is written.
        integer.getClass();
        values[position] = integer.intValue();
        return previous;
    }

    @Override
    public final int size() {
        return to - from;
    }

    @Override
    public final Spliterator spliterator() {
        // Covers only [from, to). The 0 adds no characteristics beyond those the library sets.
        return Spliterators.spliterator(array, from, to, 0);
    }

    @Override
    public final List subList(int i, int i2) {
        zzguk.zzo(i, i2, size());
        // Bounds are relative to this slice. Example: subList(1, 3) on a slice starting at 4
        // covers array [5, 7).
        if (i == i2) {
            return Collections.EMPTY_LIST;
        }
        return new IntArraySlice(i + from, from + i2, array);
    }

    @Override
    public final String toString() {
        // Reserves about 5 characters per element. The first element is appended before any size
        // check, which relies on every slice holding at least one element.
        StringBuilder stringBuilder = new StringBuilder(size() * 5);
        stringBuilder.append('[');
        int i = from;
        stringBuilder.append(array[i]);

        while (true) {
            ++i;
            if (i >= to) {
                stringBuilder.append(']');
                return stringBuilder.toString();
            }

            stringBuilder.append(", ");
            stringBuilder.append(array[i]);
        }
    }
}
