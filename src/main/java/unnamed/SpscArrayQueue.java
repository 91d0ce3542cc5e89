/*
 * Bounded single-producer, single-consumer queue that keeps its elements in the inherited atomic
 * array. Two ever-growing counters, masked to the power-of-two length, index the array. offer
 * writes a slot before publishing the producer index, and poll treats a null slot as empty, so a
 * slot's occupancy is what passes between the two threads. producerLimit caches how far the
 * producer may write before it must check slots again.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SpscArrayQueue<E> extends AtomicReferenceArray<E> implements ElementQueue<E> {

    private static final long serialVersionUID = -1296597691183856449L;
    /**
     * Field initializers run after the super constructor, so length() is already the rounded size;
     * capacity 10 gives 16 slots and mask 15.
     */
    public final int indexMask = length() - 1;
    public final AtomicLong producerIndex = new AtomicLong();
    public final AtomicLong consumerIndex = new AtomicLong();
    public final static Integer maxLookaheadStep = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);
    public long producerLimit;
    public final int lookAheadStep;

    public SpscArrayQueue(int capacity) {
        // Rounds capacity up to a power of two: for 10, capacity-1 = 9 has 28 leading zeros, so 1
        // << 4 = 16; capacity 1 gives 1 << 0 = 1.
        super( (1 << (32 - Integer.numberOfLeadingZeros(capacity - 1))));
        // Uses the requested capacity rather than the rounded one: capacity 10 gives a step of 2,
        // capped by the jctools.spsc.max.lookahead.step property, default 4096.
        this.lookAheadStep = Math.min(capacity / 4, maxLookaheadStep);
    }

    @Override
    public final void clear() {
        // Polls until a poll returns null and both indices match.
        while (poll() != null || !isEmpty()) {
        }
    }

    @Override
    public final boolean isEmpty() {
        return this.producerIndex.get() == this.consumerIndex.get();
    }

    @Override
    public final boolean offer(E e) {
        if (e != null) {
            AtomicLong atomicLong = this.producerIndex;
            long currentIndex = atomicLong.get();
            int offset = (int) currentIndex & this.indexMask;
            // The array is read only when the cached limit is reached. If the slot lookAheadStep
            // ahead is free, the limit jumps there: with step 2 and index 5, slot 7 is checked.
            // Otherwise the queue is full only if the current slot is still taken.
            if (currentIndex >= this.producerLimit) {
                int mask = this.indexMask;
                long lookAheadIndex = ((long) this.lookAheadStep) + currentIndex;
                if (get(mask & (int) lookAheadIndex) == null) {
                    this.producerLimit = lookAheadIndex;
                } else if (get(offset) != null) {
                    return false;
                }
            }
            // The element is stored before the index moves, so any reader that sees the new index
            // also sees the slot filled.
            lazySet(offset, e);
            atomicLong.lazySet(1 + currentIndex);
            return true;
        }
        NullCastReporter.a("Null is not a valid element");
        return false;
    }

    @Override
    public final E poll() {
        AtomicLong atomicLong = this.consumerIndex;
        long currentIndex = atomicLong.get();
        int offset = (int) currentIndex & this.indexMask;
        E e = get(offset);
        if (e == null) {
            return null;
        }
        // Clearing the slot is what frees it for the producer's next null check.
        atomicLong.lazySet(1 + currentIndex);
        lazySet(offset, null);
        return e;
    }
}
