/*
 * Returns a chunk to its pool after clearing each level: used offset and entry lists are reset,
 * entries lose their key, value and position, and the chunk's level count goes to zero. A shared
 * counter tallies recycle calls until close sets it back to zero.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

/**
 * Manages recycling of different levels of a [Chunk].
 */
object ChunkRecycler : AutoCloseable {
    @JvmField
    val recycleCount: AtomicInteger = AtomicInteger(0)

    /**
     * Resets the levels of [chunk] and hands it back to its pool.
     */
    fun recycle(chunk: Chunk) {
        // The count rises before any reset, so it also includes chunks that a full pool does not
        // keep.
        recycleCount.incrementAndGet()
        for (level in 0..<chunk.levelCount) {
            val levelOffset = chunk.levels[level]
            if (levelOffset.lastOffsetIndex >= 0) {
                // Offsets up to the last index are only read back.
                for (i in 0..levelOffset.lastOffsetIndex) {
                    levelOffset.offsets[i]
                }

                // A last index of 4 or more means over four slots were used, so such a list is
                // swapped for four fresh slots; smaller lists are kept as they are.
                if (levelOffset.lastOffsetIndex >= 4) {
                    val offsets = ArrayList<OffsetSlot>(4)
                    for (i in 0..<4) offsets.add(OffsetSlot(0))
                    levelOffset.offsets = offsets
                }
                levelOffset.lastOffsetIndex = -1
            }
            if (levelOffset.lastEntryIndex >= 0) {
                for (i in 0..levelOffset.lastEntryIndex) {
                    val entry = levelOffset.entries[i]
                    entry.key = null
                    entry.value = null
                    entry.position = -1
                }

                if (levelOffset.lastEntryIndex >= 4) {
                    val entries = ArrayList<EntrySlot>(4)
                    for (i in 0..<4) entries.add(EntrySlot(0))
                    levelOffset.entries = entries
                }
                levelOffset.lastEntryIndex = -1
            }
        }
        chunk.levelCount = 0
        val pool = chunk.pool
        val freeChunks = pool.freeChunks
        if (pool.isCounting) {
            val activeCount = pool.activeCount
            if (activeCount != null) {
                val current = activeCount.get()
                activeCount.compareAndSet(current, current - 1L)
            }
        }
        // At most 256 free chunks are kept; once that many are held, this chunk is not added.
        if (freeChunks.size < 256) {
            freeChunks.addFirst(chunk)
        }
    }

    override fun close() {
        recycleCount.set(0)
    }
}
