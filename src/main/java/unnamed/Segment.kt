package unnamed

/**
 * A segment of a buffer.
 *
 * Each segment in a buffer is a doubly-linked list node referencing the following and
 * preceding segments in a buffer. Each segment is backed by a byte array and holds its write
 * offset ([limit]) and its read offset ([pos]). Multiple segments in a buffer may be
 * backed by the same byte array; this prevents exclusive ownership of the backing byte array.
 *
 * @property data the backing byte data.
 * @property pos the position of the first readable byte.
 * @property limit the position of the first writable byte.
 * @property sharedToken counts the copies sharing [data]; null until the first shared copy.
 * @property owner true if the segment owns its backing [data].
 * @property next the next segment in the queue.
 * @property prev the previous segment in the queue.
 */
class Segment {
    val data: ByteArray
    var pos: Int = 0
    var limit: Int = 0
    var sharedToken: ActiveCounter?
    var owner: Boolean
    var next: Segment? = null
    var prev: Segment? = null

    /**
     * Returns the number of bytes the caller can safely write without overwriting anything.
     */
    fun writableBytes() = data.size - limit

    /**
     * Returns the number of bytes the caller can safely read.
     */
    fun readableBytes() = limit - pos

    operator fun get(index: Int) = data[pos + index]

    /**
     * Removes this node from the queue, links its previous and following nodes to each other
     * and clears links from this node to the queue.
     * @return this node's old [next] slot.
     */
    fun pop(): Segment? {
        // Saved first because the links are cleared below before returning.
        val next = next
        prev?.apply { this.next = next }
        this.next?.apply { this.prev = this@Segment.prev }
        this.next = null
        this.prev = null
        return next
    }

    /**
     * Adds the given [segment] as a new [next] node.
     */
    fun push(segment: Segment) {
        // The new node is linked in before the old next is repointed, so no link is lost.
        segment.prev = this
        segment.next = next
        next?.prev = segment
        next = segment
    }

    /**
     * Creates [sharedToken] when needed and increments its count.
     * @return a copy that shares the backing data of this segment.
     */
    fun sharedCopy(): Segment =
        (sharedToken ?: ActiveCounter().also {
            sharedToken = it
        }).let { sharedToken ->
            val pos = pos
            val limit = limit
            // The count is raised before the copy exists, so the data is marked shared before
            // anything can write through it.
            ActiveCounter.countUpdater.incrementAndGet(sharedToken)
            Segment(data, pos, limit, sharedToken)
        }

    /**
     * Attempts to write [byteCount] bytes into [sink].
     * Failure cases are reported:
     * 1. [sink] does not own its data
     * 2. [sink] would have to be compacted while it is shared
     * 3. the bytes do not fit into [sink]
     */
    fun writeTo(sink: Segment, byteCount: Int) {
        if (!sink.owner) {
            StateCheck.fail("only owner can write")
        } else {
            val sinkData = sink.data

            // 8192 is the segment capacity. Past it, the sink must first move its unread bytes to
            // the front.
            if (sink.limit + byteCount > 8192) {
                // a shared segment cannot be compacted
                if (sink.sharedToken?.isActive() ?: false) {
                    ArgumentCheck.fail()
                    return
                } else {
                    // The readable bytes plus the new ones must fit. For example, pos=4000,
                    // limit=8000, byteCount=1000 gives 9000 > 8192 but 5000 fits, so the sink is
                    // compacted.
                    if (sink.limit + byteCount - sink.pos > 8192) {
                        ArgumentCheck.fail()
                        return
                    }
                    else {
                        // Shifts the unread bytes to index 0. Continuing the example, limit
                        // becomes 4000 and the write ends at 5000.
                        sinkData.copyInto(sinkData, 0, sink.pos, sink.limit)
                        sink.limit -= sink.pos
                        sink.pos = 0
                    }
                }
            }
            // Uses sink.limit after any compaction, so the bytes land right after the unread data.
            data.copyInto(sinkData, sink.limit, pos, pos + byteCount)
            sink.limit += byteCount
            // Consumed bytes are skipped by advancing this segment's read position; the array is
            // not cleared.
            pos += byteCount
        }
    }

    /**
     * Initialize an empty **not shared** segment with own backing data.
     */
    constructor() {
        // The size matches the 8192 limit checked in writeTo.
        data = ByteArray(8192)
        owner = true
        sharedToken = null
    }

    /**
     * Initialize a segment with given [data]
     */
    constructor(data: ByteArray, pos: Int, limit: Int, sharedCounter: ActiveCounter?) {
        this.data = data
        this.pos = pos
        this.limit = limit
        sharedToken = sharedCounter
        // Segments built here never own their data, so writeTo rejects them as a sink.
        owner = false
    }
}
