package unnamed

import io.ktor.websocket.ChannelOverflowException

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

/**
 * Channel wrapper with a DROP_OLDEST buffer that closes itself with a [ChannelOverflowException]
 * when a send fails for any reason other than the channel being closed.
 */
class OverflowChannel<T>(capacity: Int) : Channel<T> {

    /**
     * Every operation goes to this DROP_OLDEST channel; this class only adds the overflow check in
     * trySend.
     */
    val delegate: Channel<T>

    init {
        var ref: Channel<T>? = null
        // The undelivered element handler clears ref when an element is dropped.
        val channel = Channel<T>(capacity, BufferOverflow.DROP_OLDEST) { _ ->
            ref = null
        }
        ref = channel
        delegate = channel
    }

    override suspend fun receive(): T {
        return delegate.receive()
    }

    override fun cancel(cause: CancellationException?) {
        delegate.cancel(cause)
    }

    override fun invokeOnClose(handler: CloseHandler) {
        delegate.invokeOnClose(handler)
    }

    /**
     * A failed, non-closed send closes the channel with ChannelOverflowException, so later sends
     * see it closed.
     */
    override fun trySend(element: T): Any {
        val result = delegate.trySend(element)

        // Any failure other than a closed channel closes this channel with an overflow error.
        if (result is ChannelResult.Failed && result !is ChannelResult.Closed) {
            // Goes through close, so receivers get the overflow as the closing cause.
            close(ChannelOverflowException("Channel overflowed"))
        }
        return result
    }

    override fun iterator(): ChannelIterator<T> {
        return delegate.iterator()
    }

    override fun send(continuation: ChannelContinuation): Any {
        return delegate.send(continuation)
    }

    override fun onReceiveCatching(): ReceiveClause {
        return delegate.onReceiveCatching()
    }

    override fun tryReceive(): Any {
        return delegate.tryReceive()
    }

    override fun receiveCatching(continuation: Continuation<*>, value: Any?): Any {
        return delegate.receiveCatching(continuation, value)
    }

    override fun close(cause: Throwable?): Boolean {
        return delegate.close(cause)
    }

    override fun isClosedForSend(): Boolean {
        return delegate.isClosedForSend()
    }
}
