/*
 * Drives a Recomposer from a lifecycle: ON_CREATE starts the recompose loop, ON_START and ON_STOP
 * resume and pause it, and ON_DESTROY cancels it. The pause state lives in recomposer.paused,
 * guarded by stateLock.
 */
package unnamed

import kotlin.coroutines.resume

internal class WindowRecomposerObserver(
    val scope: Channel2,
    val pendingState: PausableFrameClock?,
    val recomposer: Recomposer,
    val compositionHolder: ValueHolder<ChannelHolder>
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                // Undispatched start runs the block in the caller's thread until its first
                // suspension.
                scope.launchWithDefaults(null, StartMode.UNDISPATCHED) {
                    compositionHolder.value?.let {
                        it.channel = ChannelUtil.open(recomposer.channelSource)
                    }
                    // The observer is removed once recomposition ends, also on failure.
                    try {
                        val applyChanges = RecomposeAndApplyChanges(recomposer, null)
                        val frameClock = MonotonicFrameClockKt.requireMonotonicFrameClock(coroutineContext)
                        // The loop runs on the recomposer's work context, using the frame clock
                        // taken from the launching coroutine.
                        withContext(recomposer.workContext) {
                            RecomposeBlock(recomposer, applyChanges, frameClock)
                        }
                    } finally {
                        source.lifecycle.removeObserver(this@WindowRecomposerObserver)
                    }
                }
            }

            Lifecycle.Event.ON_START -> {
                pendingState?.resume()
                val c = recomposer
                // The paused flag and the waiting continuation are read under the lock; the
                // continuation is resumed after the lock is released.
                val continuation = synchronized(c.stateLock) {
                    if (c.paused) {
                        c.paused = false
                        c.nextContinuationLocked()
                    } else {
                        null
                    }
                }
                continuation?.resume(Unit)
            }

            Lifecycle.Event.ON_STOP -> {
                val c = recomposer
                // Only raises the flag under the lock; the next ON_START clears it and resumes any
                // waiting continuation.
                synchronized(c.stateLock) { c.paused = true }
            }

            Lifecycle.Event.ON_DESTROY -> recomposer.cancel()

            Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_RESUME, Lifecycle.Event.ON_ANY -> {}
        }
    }
}
