/*
 * Exposes a coroutine that is also a receive channel by forwarding every send, receive, poll,
 * iteration and close-handler call straight to the wrapped channel. Cancellation goes through both
 * objects: cancel skips work once isCancelled is set, then cancelAll cancels the channel before
 * finishCancel runs on this coroutine.
 */
package unnamed

import java.util.concurrent.CancellationException

import kotlinx.coroutines.JobCancellationException

open class ChannelCoroutine<E>(
    parentContext: Cache2, 
    private val channel: Job2<E>
) : AbstractChannel<Unit2>(parentContext, true), ReceiveChannel<E> {

    override fun cancelAll(cause: CancellationException?) {
        channel.cancelImpl(true, cause)
        finishCancel(cause)
    }

    override fun cancel(cause: CancellationException?) {
        if (isCancelled) return
        // A null cause is replaced with a JobCancellationException built from defaultMessage() and
        // this coroutine.
        cancelAll(cause ?: JobCancellationException(defaultMessage(),null, this))
    }

    override fun invokeOnClose(handler: Handler2) = channel.invokeOnClose(handler)
    override fun iterator() = channel.Iterator()
    override suspend fun receive() = channel.receive()
    override suspend fun receiveOrClosed(): Any? = channel.receiveImpl()
    override fun onReceive(): StoreBinding<E> = channel.onReceive()
    override fun poll(): Any? = channel.poll()

    override val isClosedForSend: Boolean get() = channel.isClosedForSend
    override suspend fun send(element: E) = channel.send(element)
    override fun offer(element: E): Any = channel.offer(element)
    /**
     * Uses the same cancelImpl as cancelAll but passes false and never calls finishCancel.
     */
    override fun close(cause: Throwable?): Boolean = channel.cancelImpl(false, cause)
}
