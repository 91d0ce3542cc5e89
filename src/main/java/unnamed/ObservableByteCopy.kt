package unnamed

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.WriterScope
import unnamed.ByteArrayPool
import io.ktor.utils.io.pool.useInstance

internal object ObservableByteCopy {
    /**
     * Copies [channel] into this writer's channel and notifies the ticker after every chunk written.
     */
    suspend fun WriterScope.observable(
        channel: ReadChannelSource,
        ticker: ProgressTicker,
        expectedSize: Long?,
    ) {
        // useInstance hands the pooled buffer back when the block ends.
        ByteArrayPool.useInstance { buffer ->
            var receivedBytes = 0L

            // Copies until the source closes; a read returning zero bytes writes nothing and does
            // not tick.
            while (!channel.source.isClosedForRead) {
                val bytesRead = channel.source.readInto(buffer, buffer.size)

                if (bytesRead > 0) {
                    val target = this@observable.channel
                    target.b().u(bytesRead, buffer)
                    target.flushIfNeeded()
                    receivedBytes += bytesRead

                    ticker.tick() // notify
                }
            }

            // The source's close cause, or null, is passed to the destination so a read failure
            // reaches its consumer.
            val cause = channel.source.closedCause
            this@observable.channel.close(cause)

            // nothing was copied: notify once anyway
            if (cause == null && receivedBytes == 0L) {
                ticker.tick() // notify
            }
        }
    }
}

/** Holds the channel being observed. */
internal class ReadChannelSource(val source: ByteReadChannel)
