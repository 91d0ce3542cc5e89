/*
 * Stores long values in a primitive array plus a separate size count, boxing to Long only at the
 * List interface. Mutating methods call ensureMutable first, and insertions and removals bump
 * modCount. An append or insert that finds the array full replaces it with a larger copy. addAll
 * from another LongArrayList copies its raw array in one step.
 */
package unnamed;

import com.google.android.gms.internal.auth.zzez;
import com.google.android.gms.internal.auth.zzfa;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class LongArrayList extends ProtoListBase implements RandomAccess, LongListType {
    public long[] values;
    public int size;

    static {
        new LongArrayList(new long[0], 0, false);
    }

    public LongArrayList() {
        this(new long[10], 0, true);
    }

    /**
     * Appends without an index check; when the array is full, a larger copy sized from the current
     * count replaces it before the value is written at the old size.
     */
    public final void appendLong(long value) {
        ensureMutable();
        int count = this.size;
        long[] current = this.values;
        if (count == current.length) {
            long[] grown = new long[ObjectHelpers.scaleThenOffset(count, 3, 2, 1)];
            System.arraycopy(current, 0, grown, 0, count);
            this.values = grown;
        }
        long[] target = this.values;
        int index = this.size;
        this.size = index + 1;
        target[index] = value;
    }

    @Override
    public final void add(int index, Object element) {
        int count;
        long newValue = (Long) element;
        ensureMutable();
        // Inserting at index equal to size is allowed and appends; any index outside 0 through
        // size is out of bounds.
        if (index >= 0 && index <= (count = this.size)) {
            long[] current = this.values;
            // With spare room the tail shifts right in place, e.g. size 3, index 1 moves the
            // values at 1 and 2 to 2 and 3; when full, prefix and tail are copied into a larger
            // array around a gap at index.
            if (count < current.length) {
                System.arraycopy(current, index, current, index + 1, count - index);
            } else {
                long[] grown = new long[ObjectHelpers.scaleThenOffset(count, 3, 2, 1)];
                System.arraycopy(current, 0, grown, 0, index);
                System.arraycopy(this.values, index, grown, index + 1, this.size - index);
                this.values = grown;
            }
            this.values[index] = newValue;
            this.size++;
            modCount++;
            return;
        }
        IndexErrors.throwOutOfBounds(InsetsAdapter.joinParts(index, this.size, "Index:", ", Size:"));
    }

    @Override
    public final boolean add(Object element) {
        appendLong((Long) element);
        return true;
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureMutable();
        Charset charset = zzfa.a;
        // Calling getClass makes a null collection fail with NullPointerException before anything
        // is added.
        collection.getClass();
        if (!(collection instanceof LongArrayList)) {
            return super.addAll(collection);
        }
        LongArrayList other = (LongArrayList) collection;
        int added = other.size;
        if (added != 0) {
            int count = this.size;
            // Checks that count plus added cannot pass Integer.MAX_VALUE, so the new size never
            // overflows to a negative.
            if (Integer.MAX_VALUE - count >= added) {
                int newSize = count + added;
                long[] current = this.values;
                if (newSize > current.length) {
                    this.values = Arrays.copyOf(current, newSize);
                }
                System.arraycopy(other.values, 0, this.values, this.size, other.size);
                this.size = newSize;
                modCount++;
                return true;
            }
            AllocationErrors.throwOutOfMemory();
            return false;
        }
        return false;
    }

    @Override
    public final boolean contains(Object element) {
        return indexOf(element) != -1;
    }

    @Override
    public final boolean equals(Object other) {
        // Non-LongArrayList arguments use the base class equality; two LongArrayLists compare
        // element by element up to their sizes, ignoring spare capacity.
        if (this != other) {
            if (!(other instanceof LongArrayList)) {
                return super.equals(other);
            }
            LongArrayList otherList = (LongArrayList) other;
            if (this.size != otherList.size) {
                return false;
            }
            long[] otherValues = otherList.values;
            for (int index = 0; index < this.size; index++) {
                if (this.values[index] != otherValues[index]) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final zzez zzd(int capacity) {
        if (capacity >= this.size) {
            return new LongArrayList(Arrays.copyOf(this.values, capacity), this.size, true);
        }
        ArgumentErrors.throwIllegalArgument();
        return null;
    }

    @Override
    public final Object get(int index) {
        checkIndex(index);
        return Long.valueOf(this.values[index]);
    }

    @Override
    public final int hashCode() {
        // Uses the List.hashCode formula with Long.hashCode per element, so equal lists hash
        // alike: a single value 5 gives 31 * 1 + 5 = 36.
        int hash = 1;
        for (int index = 0; index < this.size; index++) {
            long value = this.values[index];
            Charset charset = zzfa.a;
            hash = (hash * 31) + ((int) (value ^ (value >>> 32)));
        }
        return hash;
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof Long)) {
            return -1;
        }
        long searched = ((Long) element).longValue();
        int count = this.size;
        for (int index = 0; index < count; index++) {
            if (this.values[index] == searched) {
                return index;
            }
        }
        return -1;
    }

    @Override
    public final Object remove(int index) {
        ensureMutable();
        checkIndex(index);
        long[] current = this.values;
        long removed = current[index];
        int count = this.size;
        // Removing the last element needs no shift; otherwise the tail moves left, e.g. size 4,
        // index 1 copies the values at 2 and 3 down to 1 and 2.
        if (index < count - 1) {
            System.arraycopy(current, index + 1, current, index, (count - index) - 1);
        }
        this.size--;
        modCount++;
        return Long.valueOf(removed);
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        ensureMutable();
        // Example: with size 5, removeRange(1, 3) copies the values at 3 and 4 down to 1 and 2 and
        // sets size to 3.
        if (toIndex >= fromIndex) {
            long[] current = this.values;
            System.arraycopy(current, toIndex, current, fromIndex, this.size - toIndex);
            this.size -= toIndex - fromIndex;
            modCount++;
            return;
        }
        IndexErrors.throwOutOfBounds("toIndex < fromIndex");
    }

    @Override
    public final Object set(int index, Object element) {
        long newValue = ((Long) element).longValue();
        ensureMutable();
        checkIndex(index);
        long[] current = this.values;
        long previous = current[index];
        current[index] = newValue;
        return Long.valueOf(previous);
    }

    @Override
    public final int size() {
        return this.size;
    }

    public final void checkIndex(int index) {
        if (index < 0 || index >= this.size) {
            IndexErrors.throwOutOfBounds(InsetsAdapter.joinParts(index, this.size, "Index:", ", Size:"));
        }
    }

    /**
     * Keeps the given array itself rather than a copy; size must not exceed its length, and
     * mutable is passed on to the base class.
     */
    public LongArrayList(long[] values, int size, boolean mutable) {
        super(mutable);
        this.values = values;
        this.size = size;
    }
}
