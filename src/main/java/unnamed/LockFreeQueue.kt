package unnamed

import sun.misc.Unsafe

/** Lock-free task queue backed by [LockFreeQueueCore] segments; a frozen segment is replaced by its next one. */
@Suppress("UNCHECKED_CAST")
open class LockFreeQueue<E> {
    @Volatile
    private var `_cur$volatile`: Any = LockFreeQueueCore<E>(8, false)

    /** Adds the specified [element] to the tail of the queue. */
    fun addTask(element: Runnable): Boolean {
        while (true) { // lock-free loop on cur
            val unsafe: Unsafe = UnsafeAccess.unsafe
            val cur = unsafe.getObjectVolatile(this, curOffset) as LockFreeQueueCore<E>
            // Result codes: 0 added, 1 frozen, 2 closed; any other value retries.
            when (cur.addLast(element)) {
                0 -> return true // added the task, ok
                1 -> { // frozen, move on to the next core
                    val next = cur.next()
                    // Retries the swap only while cur is still current, so any thread can advance
                    // past a frozen core and losers stop spinning.
                    while (!UnsafeAccess.unsafe.compareAndSwapObject(this, curOffset, cur, next) &&
                        UnsafeAccess.unsafe.getObjectVolatile(this, curOffset) === cur) {
                    }
                }
                2 -> return false // closed
            }
        }
    }

    /** Closes this queue for subsequent additions. */
    fun close() {
        while (true) { // lock-free loop on cur
            val unsafe: Unsafe = UnsafeAccess.unsafe
            val cur = unsafe.getObjectVolatile(this, curOffset) as LockFreeQueueCore<E>
            // If this core cannot be closed, move to the next core and close that one.
            if (cur.close()) return
            val next = cur.next()
            while (!UnsafeAccess.unsafe.compareAndSwapObject(this, curOffset, cur, next) &&
                UnsafeAccess.unsafe.getObjectVolatile(this, curOffset) === cur) {
            }
        }
    }

    /** Returns size in this queue. */
    fun size(): Int {
        val cur = UnsafeAccess.unsafe.getObjectVolatile(this, curOffset) as LockFreeQueueCore<E>
        val state = UnsafeAccess.unsafe.getLongVolatile(cur, LockFreeQueueCore.stateOffset)
        // State keeps head in bits 0–29 and tail in bits 30–59.
        val tail = ((state and 0xfffffffc0000000L) shr 30).toInt()
        val head = (0x3fffffffL and state).toInt()
        // Masking handles wraparound: head 0x3ffffffe and tail 2 give 4.
        return (tail - head) and 0x3fffffff
    }

    /** Removes the element from the head of this queue or returns `null` if this queue is empty. */
    fun removeFirstOrNull(): E? {
        while (true) { // lock-free loop on cur
            val unsafe: Unsafe = UnsafeAccess.unsafe
            val cur = unsafe.getObjectVolatile(this, curOffset) as LockFreeQueueCore<E>
            val result = cur.removeFirstOrNull()
            // Any result but the frozen marker, null for empty included, is final.
            if (result !== LockFreeQueueCore.REMOVE_FROZEN) return result as E
            val next = cur.next() // try to do next chunk
            while (!UnsafeAccess.unsafe.compareAndSwapObject(this, curOffset, cur, next) &&
                UnsafeAccess.unsafe.getObjectVolatile(this, curOffset) === cur) {
            }
        }
    }

    companion object {
        /**
         * Located by field name, so renaming the backing field breaks every access.
         */
        @JvmField
        val curOffset: Long =
            UnsafeAccess.unsafe.objectFieldOffset(LockFreeQueue::class.java.getDeclaredField("_cur\$volatile"))
    }
}
