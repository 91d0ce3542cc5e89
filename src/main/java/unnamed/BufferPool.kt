package unnamed

import java.util.concurrent.atomic.AtomicReference

/**
 * Pool of recycled [SegmentBuffer]s, split into slots by thread id.
 * Each slot is a stack held in an [AtomicReference]; while an operation works on a slot,
 * the slot holds [EMPTY_BUFFER] as a marker.
 */
object BufferPool {
    /**
     * Identity marker only. It is compared with ===, never handed out, and its empty array is
     * never read.
     */
    @JvmField
    val EMPTY_BUFFER: SegmentBuffer = SegmentBuffer(
        data = byteArrayOf(),
        initialPos = 0,
        initialLimit = 0,
        shared = false,
        ownsData = false
    )

    // Slot count is a power of two, so a thread id can be masked into a slot index.
    @JvmField
    val SLOT_COUNT = Integer.highestOneBit(Runtime.getRuntime().availableProcessors() * 2 - 1)

    @JvmField
    val slots: Array<AtomicReference<SegmentBuffer?>> =
        Array(SLOT_COUNT) { AtomicReference<SegmentBuffer?>() }

    @JvmStatic
    fun obtain(): SegmentBuffer {
        val id: Long = Thread.currentThread().id
        // Bitwise AND with (SLOT_COUNT - 1) maps the thread id to a slot index.
        val slotIndex = (id and (SLOT_COUNT - 1).toLong()).toInt()

        // Atomically take the head of the slot, leaving the marker in its place.
        val slot = slots[slotIndex]
        // getAndSet acts as a lock. A concurrent caller that sees the marker backs off instead of
        // blocking.
        val cur = slot.getAndSet(EMPTY_BUFFER)

        // The slot is held by another operation.
        if (cur === EMPTY_BUFFER) {
            // On contention a fresh buffer is returned rather than waiting for the slot.
            return SegmentBuffer()
        }

        // The slot is empty: allocate a new buffer.
        if (cur == null) {
            // Puts back the null head so the slot is released.
            slot.set(null)
            return SegmentBuffer()
        }

        // Pop the recycled buffer and reset its state.
        slot.set(cur.next)
        cur.next = null
        // When pushed, a pooled buffer's limit holds the running size. It is reset before reuse.
        cur.limit = 0
        return cur
    }

    @JvmStatic
    fun recycle(segment: SegmentBuffer) {
        // Only segments that are detached from any list can be pooled.
        require(segment.next == null && segment.prev == null)
        if (segment.shared) {
            return // Can't recycle a shared buffer.
        }

        // Same slot index as in `obtain()`.
        val id: Long = Thread.currentThread().id
        val slotIndex = (id and (SLOT_COUNT - 1).toLong()).toInt()
        val slot = slots[slotIndex]

        val cur = slot.getAndSet(EMPTY_BUFFER)

        // The slot is held by another operation: drop this segment.
        if (cur === EMPTY_BUFFER) {
            return
        }

        // The head's limit holds the total size cached in the slot.
        val curSize = cur?.limit ?: 0
        // Each segment adds 8192 bytes to the total. For example, heads of 0, 8192 and 16384 grow
        // to 8192, 16384 and 24576.
        val pushedSize = curSize + 8192
        // Pushes stop once the head reaches 65536, so each slot keeps at most 9 segments.
        if (curSize < 65536) {
            segment.next = cur
            segment.pos = 0
            segment.limit = pushedSize
            slot.set(segment)
        } else {
            // Slot is full: restore it and don't recycle this segment.
            slot.set(cur)
        }
    }
}
