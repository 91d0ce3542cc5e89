/*
 * Buffers writes in memory and passes them to the wrapped Sink a segment at a time. Each write
 * goes into the Buffer first, then emitCompleteSegments forwards the bytes the buffer counts as
 * complete segments. A partial tail stays buffered until flush or close. Writes after close fail
 * through check.
 */
package unnamed

import java.nio.ByteBuffer

class RealBufferedSink(
  @JvmField val sink: Sink
) : BufferedByteSink {
  @JvmField val buffer = Buffer()
  @JvmField var closed: Boolean = false

  override fun buffer(): Buffer = buffer

  override fun write(source: Buffer, byteCount: Long) {
    check(!closed) { "closed" }
    buffer.write(source, byteCount)
    emitCompleteSegments()
  }

  override fun writeAll(source: Source): Long {
    var totalBytesRead = 0L

    while (true) {
      // Reads up to 8192 bytes per pass straight into the buffer. Reaching -1 ends the loop and
      // returns the total read.
      val readCount = (source as ReadableSource).read(buffer, 8192L)
      if (readCount == -1L) break
      totalBytesRead += readCount
      emitCompleteSegments()
    }

    return totalBytesRead
  }

  override fun writeUtf8(string: String) = commit {
    buffer.writeUtf8(string)
  }

  fun emitCompleteSegments(): BufferedByteSink {
    check(!closed) { "closed" }
    // Only the complete-segment byte count is written, so a partial tail stays buffered for later
    // writes.
    val byteCount = buffer.completeSegmentByteCount()
    if (byteCount > 0L) sink.write(buffer, byteCount)
    return this
  }

  override fun write(source: ByteArray) = commit {
    buffer.write(source, 0, source.size)
  }

  override fun write(byteBuffer: ByteBuffer): Int {
    check(!closed) { "closed" }
    val written = buffer.write(byteBuffer)
    emitCompleteSegments()
    return written
  }

  override fun writeHexLong(v: Long) = commit {
    buffer.writeHexLong(v)
  }

  override fun writeDecimalLong(v: Long) = commit {
    buffer.writeDecimalLong(v)
  }

  override fun write(byteString: ByteString) = commit {
    buffer.write(byteString)
  }

  override fun flush() {
    check(!closed) { "closed" }
    // Unlike emitCompleteSegments, flush writes everything, including a partial tail, before
    // flushing the sink.
    if (buffer.size > 0L) sink.write(buffer, buffer.size)
    sink.flush()
  }

  override fun timeout(): Timeout = sink.timeout()

  override fun writeByte(b: Int) = commit {
    buffer.writeByte(b)
  }

  override fun writeShort(s: Int) = commit {
    buffer.writeShort(s)
  }

  override fun writeInt(i: Int) = commit {
    buffer.writeInt(i)
  }

  override fun isOpen(): Boolean = !closed

  override fun close() {
    // Closing twice is a no-op.
    if (closed) return

    // Emit the buffered bytes, then close the sink even if that failed; the first error is rethrown.
    var thrown: Throwable? = null

    try {
      if (buffer.size > 0L) {
        sink.write(buffer, buffer.size)
      }
    } catch (e: Throwable) {
      thrown = e
    }

    try {
      sink.close()
    } catch (e: Throwable) {
      if (thrown == null) thrown = e
    }

    // Marked closed even when a step threw, so a repeated close neither writes nor closes again.
    closed = true

    if (thrown != null) throw thrown
  }

  /**
   * Writes only the first count bytes of values.
   */
  override fun writeBytes(count: Int, values: ByteArray) = commit {
    buffer.write(values, 0, count)
  }

  override fun toString(): String = "buffer($sink)"

  /**
   * Shared path for most writes: fail if closed, append to the buffer, emit complete segments, and
   * return this for chaining.
   */
  private inline fun commit(block: RealBufferedSink.() -> Unit): BufferedByteSink {
    check(!closed) { "closed" }
    block()
    return emitCompleteSegments()
  }
}
