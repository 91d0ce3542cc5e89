/*
 * Immutable set that keeps its elements twice. The array holds them in order for copying and
 * iteration, and a hash table holds them for membership tests. The caller supplies the size and
 * hash precomputed.
 */
package unnamed;

import java.util.Iterator;

public final class ImmutableArray<E> extends ImmutableSetBase<E> {
    /**
     * Shared zero-length backing for EMPTY; the empty table makes contains return false without
     * probing.
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];
    public static final ImmutableArray<Object> EMPTY = new ImmutableArray<>(EMPTY_ARRAY, 0, EMPTY_ARRAY, 0, 0);
    public final transient Object[] array;
    public final transient int hash;
    public final transient Object[] table;
    public final transient int mask;
    public final transient int size;

    public ImmutableArray(Object[] array, int hash, Object[] table, int mask, int size) {
        this.array = array;
        this.hash = hash;
        this.table = table;
        this.mask = mask;
        this.size = size;
    }

    @Override
    public final int copyInto(Object[] dst) {
        Object[] objArr = this.array;
        int size2 = this.size;
        System.arraycopy(objArr, 0, dst, 0, size2);
        return size2;
    }

    @Override
    public final boolean contains(Object obj) {
        // A null argument is never reported as a member.
        if (obj != null) {
            Object[] entries = this.table;
            if (entries.length != 0) {
                int c = HashMixer.smear(obj);
                // open addressing: probe until an empty slot or a match
                while (true) {
                    // The mask wraps each probe, which stops at the first null slot, so the table
                    // must keep one empty slot. For example, with mask 7 and a smeared value of
                    // 13, the probes visit slots 5, 6, 7, 0 and so on.
                    c &= this.mask;
                    Object obj1 = entries[c];
                    if (obj1 == null) {
                        return false;
                    }
                    if (obj1.equals(obj)) {
                        return true;
                    }
                    c++;
                }
            }
        }
        return false;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final int internalArrayEnd() {
        return this.size;
    }

    @Override
    public final Object[] internalArray() {
        return this.array;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final ReadOnlyIterator<E> unmodifiableIterator() {
        return asList().listIterator(0);
    }

    @Override
    public final Iterator iterator() {
        return unmodifiableIterator();
    }

    @Override
    public final ImmutableListBase<E> asImmutableList() {
        Object[] array = this.array;
        return ImmutableListBase.fromArray(this.size, array);
    }
}
