/*
 * Adapts an OutputStream to DataSink by draining SegmentedBuffer segments into the stream,
 * checking the timeout before each segment.
 */
package unnamed

import java.io.OutputStream
import kotlin.math.min

internal class OutputStreamSink(
    private val out: OutputStream,
    private val timeout: IoTimeout
) : DataSink {

    override fun write(source: SegmentedBuffer, byteCount: Long) {
        IoChecks.checkOffsetAndCount(source.size, 0, byteCount)
        var remaining = byteCount
        while (remaining > 0) {
            timeout.throwIfReached()
            val head: BufferSegment = source.head!!
            // Copies at most the unread part of the head segment: with 100 bytes remaining and pos
            // 10 to limit 50, 40 bytes go out.
            val toCopy = min(remaining, (head.limit - head.pos).toLong()).toInt()
            out.write(head.data, head.pos, toCopy)
            head.pos += toCopy
            remaining -= toCopy.toLong()
            source.size -= toCopy.toLong()
            // A fully read segment is unlinked and returned to BufferPool, so the next pass reads
            // the following segment.
            if (head.pos == head.limit) {
                source.head = head.pop()
                BufferPool.recycle(head)
            }
        }
    }

    override fun flush() {
        out.flush()
    }

    override fun close() {
        out.close()
    }

    override fun timeout(): IoTimeout = timeout

    override fun toString() = "sink($out)"
}
