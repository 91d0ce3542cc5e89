/*
 * Suspends until the channel delivers one element while a child coroutine keeps calling
 * withFrameNanos on the context's frame clock, and cancels that child once the wait ends.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal suspend fun <T> CoroutineScope.BusyReceiveCoroutine(
    receiveChannel: ReceiveChannel<T>
): T {
    // Keeps requesting frames while waiting for the next element.
    val jobToCancel = launch {
        while (coroutineContext.isActive) {
            currentCoroutineContext().requireMonotonicFrameClock.withFrameNanos(LongIgnoringAction())
        }
    }

    val result = try {
        receiveChannel.receive()
    } finally {
        // In finally, so the frame loop is cancelled whether receive returns, throws or is itself
        // cancelled.
        jobToCancel.cancel()
    }
    return result
}
