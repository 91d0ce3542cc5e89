/*
 * Stream and bit helpers. A byte search over a buffered source reads more data in 8192-byte chunks
 * until it finds a match or reaches the end of input. Two routines split a Long into two 32-bit
 * float bit patterns and repack them. A launcher starts a SendTrackingEmailBlock on the default
 * coroutine scope.
 */
package unnamed

internal object StreamUtils2 {
    @JvmStatic
    public final val EMPTY_STACK = arrayOf<StackTraceElement>()

    @JvmStatic
    fun indexOf(bufferedSource: BufferedSource, bytes: ByteString, fromIndex: Int, toIndex: Long): Long {
        val buffer = bufferedSource.buffer
        val byteCount = fromIndex.toLong()
        Util.checkOffsetAndCount(bytes.size().toLong(), 0L, byteCount)
        // A closed source goes to StateChecks.fail("closed"); the 0 return after it is reached
        // only if that call returns.
        if (!bufferedSource.closed) {
            var index = 0L
            while (true) {
                val found = SegmentSearch.indexOfBytes(buffer, bytes, index, toIndex, fromIndex)
                if (found != -1L) {
                    return found
                }
                val size = buffer.size
                val range = size - byteCount + 1
                if (range >= toIndex) {
                    return -1L
                }
                if (size >= toIndex) {
                    val lowest = maxOf(1L, size - toIndex + 1).toInt()
                    var byteAt = minOf(byteCount, buffer.size - index + 1).toInt() - 1
                    if (lowest > byteAt) {
                        return -1L
                    }
                    while (!buffer.rangeEquals(byteAt, buffer.size - byteAt, bytes)) {
                        if (byteAt == lowest) {
                            return -1L
                        }
                        byteAt--
                    }
                }
                // When the buffered bytes hold no match, up to 8192 more bytes are pulled in; end
                // of source (-1) ends the search with -1.
                if (bufferedSource.source.read(buffer, 8192L) == -1L) {
                    break
                }
                // Moves the search start forward to range, never back.
                index = maxOf(index, range)
            }
            return -1L
        }
        StateChecks.fail("closed")
        return 0L
    }

    @JvmStatic
    fun swapFloatHalves(value: Long): Long {
        val high = kotlin.Float.Companion.fromBits(value.shr(32).toInt())
        val low = kotlin.Float.Companion.fromBits(value.and(0xFF_FF_FF_FF).toInt())
        val highBits = high.toRawBits().toLong().shl(32)
        // Reading the halves as floats and taking their raw bits back keeps each 32-bit pattern as
        // is; the mask stops the low half from sign-extending into the high half.
        val packed = highBits or low.toRawBits().toLong().and(0xFF_FF_FF_FF)
        return packed
    }

    @JvmStatic
    fun launchNamed(resourceProvider: ResourceProvider3, position: String) {
        val task = SendTrackingEmailDeviceContinuation(resourceProvider, position, null)
        val dispatcher = CoroutineErrorHandlers.dispatcher
        val block = SendTrackingEmailBlock(task, null)
        DefaultCoroutineScope.instance.launchWithDefaults(dispatcher, block = block)
    }

    @JvmStatic
    fun swapFloatPairs(value: Long): Long {
        val high = kotlin.Float.Companion.fromBits(value.shr(32).toInt())
        val low = kotlin.Float.Companion.fromBits(value.and(0xFF_FF_FF_FF).toInt())
        val highBits = high.toRawBits().toLong().shl(32)
        val packed = highBits or low.toRawBits().toLong().and(0xFF_FF_FF_FF)
        return packed
    }
}
