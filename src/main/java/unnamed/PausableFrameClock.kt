package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Wraps a [FrameClock] so that frame requests wait while [gate] is closed and are then
 * forwarded to [upstream].
 */
class PausableMonotonicFrameClock(val upstream: FrameClock) : FrameClock {

    /** Gate controlling frame dispatch. */
    val gate = PauseGate()

    override suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R {
        // The gate state is read under gate.lock, but the lock is released again before the waiter
        // is queued below.
        val isOpen = synchronized(gate.lock) { gate.isOpen }
        if (!isOpen) {
            // Park until the gate opens; a cancelled waiter takes itself off the queue.
            suspendCancellableCoroutine<Unit> { continuation ->
                synchronized(gate.lock) {
                    if (gate.isOpen) continuation.resume(Unit) else gate.awaiters.add(continuation)
                }
                // Without this handler, a cancelled caller would stay in awaiters after it has
                // left.
                continuation.invokeOnCancellation {
                    synchronized(gate.lock) { gate.awaiters.remove(continuation) }
                }
            }
        }
        // Reached once the gate is open; the frame time always comes from upstream.
        return upstream.withFrameNanos(onFrame)
    }
}
