/*
 * Decompresses bytes from a buffered source with java.util.zip.Inflater and writes them into a
 * segmented sink buffer. read calls inflateInto repeatedly. Each inflateInto call hands the
 * source's head segment to the inflater when it needs input, inflates into the sink's tail
 * segment, and then skips the source bytes the inflater has consumed. bufferedBytes keeps the
 * source's read position in step with the inflater's input across calls. close ends the inflater
 * and closes the source, and does so only once.
 */
package unnamed

import java.io.EOFException
import java.io.IOException
import java.util.zip.DataFormatException
import java.util.zip.Inflater

class InflaterSource2(
  val source: BufferedSource,
  val inflater: Inflater
) : Source2 {
  var closed = false
  /**
   * Counts the source bytes given to the inflater that have not yet been skipped in the source.
   */
  var bufferedBytes = 0

  fun inflateInto(sink: Buffer2, byteCount: Long): Long {
    if (byteCount < 0L) {
      Fail.fail(Strings2.concat(byteCount, "byteCount < 0: "))
      return 0L
    }
    if (this.closed) {
      StateCheck.fail("closed")
      return 0L
    }
    if (byteCount == 0L) {
      return 0L
    }
    try {
      val tail: Segment = sink.writableSegment(1)
      // Caps the output at the tail segment's free space. For example, a tail with limit 8000
      // takes at most 192 bytes, even if byteCount is larger.
      val toRead = minOf(
        byteCount,
        (8192 - tail.limit).toLong()
      ).toInt()

      // Hands the head segment of the source to the inflater once it needs more input.
      if (this.inflater.needsInput() && !this.source.exhausted()) {
        val head = this.source.buffer.head!!
        this.bufferedBytes = head.limit - head.pos
        this.inflater.setInput(head.data, head.pos, this.bufferedBytes)
      }

      val inflated = this.inflater.inflate(tail.data, tail.limit, toRead)
      // Skips the source bytes the inflater has consumed.
      if (this.bufferedBytes != 0) {
        // Only the bytes the inflater used are skipped. For example, if 100 bytes were handed over
        // and 30 remain, 70 are skipped and 30 stay pending.
        val consumed = this.bufferedBytes - this.inflater.remaining
        this.bufferedBytes = this.bufferedBytes - consumed
        this.source.skip(consumed.toLong())
      }

      if (inflated > 0) {
        tail.limit = tail.limit + inflated
        sink.size = sink.size + inflated.toLong()
        return inflated.toLong()
      }

      // An empty tail segment taken only for this call is handed back to the pool, so the sink is
      // left holding no empty segment.
      if (tail.pos == tail.limit) {
        sink.head = tail.pop()
        SegmentPool2.recycle(tail)
      }

      return 0L
    } catch (e: DataFormatException) {
      throw IOException(e)
    }
  }

  override fun read(sink: Buffer2, byteCount: Long): Long {
    do {
      val result = this.inflateInto(sink, byteCount)
      if (result > 0L) {
        return result
      }

      // If nothing was produced and the inflater has finished or needs a dictionary, the stream
      // ends with -1. Otherwise the loop retries while the source still has data.
      if (this.inflater.finished()) {
        return -1L
      }

      if (this.inflater.needsDictionary()) {
        return -1L
      }
    } while(!this.source.exhausted())

    // Reached when the source ran out before the inflater finished, meaning the compressed data
    // was cut short.
    throw EOFException("source exhausted prematurely")
  }

  override fun close() {
    // The closed flag keeps end() and source.close() from running twice.
    if (!this.closed) {
      this.inflater.end()
      this.closed = true
      this.source.close()
    }
  }

  override fun timeout(): Timeout = this.source.source.timeout()
}
