/*
 * Suspends for good while an input method session runs: on start it acquires the store and
 * publishes a StoreReleaser in the state holder. On cancellation, SessionDisposer pauses the queue
 * and, under its lock, releases and clears every queued reference that is still set, then clears
 * the state and releases the store.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine

internal object StartInputMethodSession {
    suspend fun AndroidPlatformTextInputSession.startInputMethod(session: SyncQueueHolder): Nothing =
        suspendCancellableCoroutine { continuation ->
            with(stateHolder) { state.set(StoreReleaser(this, store.also { it.acquire() })) }

            continuation.invokeOnCancellation(
                SessionDisposer(session, this)
            )
        }

    private class SessionDisposer(private val queueHolder: SyncQueueHolder, private val stateOwner: AndroidPlatformTextInputSession): Transformer2 {
        override fun transform(p1: Any?): Any? {
            synchronized(queueHolder.lock) {
                queueHolder.paused = true
                queueHolder.queue.forEach {
                    it.get()?.release()
                }
                queueHolder.queue.clear()
            }

            with(stateOwner.stateHolder) {
                state.set(null)
                store.release()
            }
            return Unit
        }
    }
}
