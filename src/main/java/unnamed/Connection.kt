/*
 * Adapts a socket to a Connection2 with a sink and a source. Writes drain a segmented Buffer2 into
 * the socket's output stream, and reads fill the buffer's tail segment from its input stream. Each
 * side wraps its blocking I/O in its own Timeout2. Closing one side half-closes the socket, and a
 * shared atomic bit set closes the socket itself only when the second side closes. cancel closes
 * the socket outright.
 */
package unnamed

import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.Socket
import java.util.concurrent.atomic.AtomicInteger

class Connection(val socket: Socket) : Connection2 {
    /**
     * Holds the set of closed sides as SINK_CLOSED_BIT and SOURCE_CLOSED_BIT, and is changed only
     * through closeTransition.
     */
    val closeState = AtomicInteger()
    val source = SocketSource()
    val sink = SocketSink()

    override fun sink() = sink

    override fun cancel() {
        socket.close()
    }

    override fun source() = source

    override fun toString() = socket.toString()

    inner class SocketSink : Sink {
        val outputStream: OutputStream = socket.getOutputStream()
        val timeout = Timeout2(socket)

        override fun write(buffer: Buffer2, count: Long) {
            var byteCount = count
            // Validates count against buffer.size before any byte is written.
            checkOffsetAndCount(buffer.size, 0, byteCount)
            while (byteCount > 0L) {
                // The timeout is checked before each segment's write, not only once per call.
                timeout.throwIfReached()
                val head = buffer.head!!
                // Writes at most the unread bytes of the head segment; e.g. count 10000 with 8192
                // unread bytes writes 8192 on this pass and 1808 on the next.
                val toWrite = minOf(byteCount, (head.limit - head.pos).toLong()).toInt()
                timeout.withTimeout {
                    outputStream.write(head.data, head.pos, toWrite)
                }
                head.pos += toWrite
                byteCount -= toWrite.toLong()
                buffer.size -= toWrite.toLong()
                // A fully consumed head segment is unlinked and recycled, so the next pass starts
                // at the following segment.
                if (head.pos == head.limit) {
                    buffer.head = head.pop()
                    recycle(head)
                }
            }
        }

        override fun close() {
            timeout.withTimeout {
                // Gets 0 if the sink was already closed, otherwise the combined state after the
                // sink bit is set.
                val newState = closeState.closeTransition(SINK_CLOSED_BIT)

                when {
                    // A repeated close of the sink does nothing.
                    newState == 0 -> return
                    // The source is already closed as well, so the whole socket is closed now.
                    newState == CLOSED_BITS -> socket.close()
                    socket.isClosed || socket.isOutputShutdown -> return
                    else -> {
                        // Flushes before half-closing so that buffered bytes reach the peer.
                        outputStream.flush()

                        try {
                            socket.shutdownOutput()
                        } catch (_: UnsupportedOperationException) {
                            // Fall back when shutdownOutput() is unsupported.
                            outputStream.close()
                        }
                    }
                }
            }
        }

        override fun flush() = timeout.withTimeout {
            outputStream.flush()
        }

        override fun timeout() = timeout

        override fun toString() = "sink($socket)"
    }

    inner class SocketSource : Source2 {
        val inputStream: InputStream = socket.getInputStream()
        val timeout = Timeout2(socket)

        override fun read(buffer: Buffer2, count: Long): Long {
            var byteCount = count
            // A zero-byte read returns at once without touching the buffer or the timeout.
            if (byteCount == 0L) return 0L
            if (byteCount < 0) {
                Fail.fail("byteCount < 0: $byteCount")
                return 0L
            }
            timeout.throwIfReached()

            // Gets a tail segment with at least one free byte, so a single read never spans two
            // segments.
            val tail = buffer.writableSegment(1)
            // Caps the read at the segment's free space, taking a segment as 8192 bytes; e.g.
            // limit 8000 allows at most 192 bytes.
            val maxToCopy = minOf(byteCount, (8192 - tail.limit).toLong()).toInt()

            val bytesRead = try {
                timeout.withTimeout {
                    inputStream.read(tail.data, tail.limit, maxToCopy)
                }
            } catch (e: AssertionError) {
                // An AssertionError flagged by isAndroidGetsocknameError is rethrown as an
                // IOException, and any other AssertionError is rethrown unchanged.
                if (e.isAndroidGetsocknameError) throw IOException(e)
                throw e
            }
            // At end of stream an empty tail segment is unlinked and recycled so that the buffer
            // keeps no empty segment.
            if (bytesRead == -1) {
                if (tail.pos == tail.limit) {
                    buffer.head = tail.pop()
                    recycle(tail)
                }
                return -1L
            }
            // Commits the bytes read to both the segment limit and the buffer size.
            tail.limit += bytesRead
            buffer.size += bytesRead.toLong()
            return bytesRead.toLong()
        }

        override fun close() {
            timeout.withTimeout {
                val newState = closeState.closeTransition(SOURCE_CLOSED_BIT)

                when {
                    // A repeated close of the source does nothing, and a close after the sink's
                    // close closes the socket.
                    newState == 0 -> return
                    newState == CLOSED_BITS -> socket.close()
                    socket.isClosed || socket.isInputShutdown -> return
                    else -> try {
                        socket.shutdownInput()
                    } catch (_: UnsupportedOperationException) {
                        // Fall back when shutdownInput() is unsupported.
                        inputStream.close()
                    }
                }
            }
        }

        override fun timeout() = timeout

        override fun toString() = "source($socket)"
    }
}

private const val SINK_CLOSED_BIT: Int = 0x1
private const val SOURCE_CLOSED_BIT: Int = 0x2
private const val CLOSED_BITS = (SOURCE_CLOSED_BIT or SINK_CLOSED_BIT)

/**
 * Sets closedBit atomically in a compare-and-set retry loop and returns 0 if the bit was already
 * set, otherwise the new value; e.g. state 0x2 with the sink bit 0x1 gives 0x3, which equals
 * CLOSED_BITS.
 */
private fun AtomicInteger.closeTransition(closedBit: Int): Int {
    while (true) {
        val oldValue = get()
        if (oldValue and closedBit != 0) return 0 // Already closed from this side.
        val newValue = oldValue or closedBit
        // A failed compare-and-set means another thread changed the state, so the value is read
        // again and the step retried.
        if (compareAndSet(oldValue, newValue)) {
            return newValue // We're completing the close. Return the new state.
        }
    }
}
