/*
 * Declares an index-based contract for an array store: swapping, index lookup and range hashing,
 * writing longs, tags and ByteBuffer contents, copying and filling ranges, plus size, capacity and
 * first, last and copy queries.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface ArrayOperations {
    void swap(int tableIndex, int fromIndex);

    int indexOf(int stackIndex, int index);

    int hashCode(int index, int count, int seed);

    void writeLongs(int stackIndex, long count, long index);

    void writeTag(int tag);

    void writeBuffer(ByteBuffer buffer, int offset);

    void writeBufferDirect(ByteBuffer buffer, int offset);

    void copyRange(int sourceIndex, int sourceStart, int destIndex, int destStart, int length);

    void fill(int index, int offset);

    int size();

    boolean isEmpty();

    void clear();

    void trim();

    void ensureCapacity(int index);

    void setCapacity(int capacity);

    Object first();

    Object last();

    Object copy();
}
