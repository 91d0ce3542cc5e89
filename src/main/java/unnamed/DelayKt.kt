package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Suspends until the calling coroutine is cancelled; it never returns normally.
 */
public suspend fun awaitCancellation(): Nothing = suspendCoroutineUninterceptedOrReturn { uCont ->
    val cancellable = CancellableSuspension<Nothing>(1, uCont.intercepted())
    // Registers cancellation before reading the result, so cancelling the caller can resume this
    // suspension with an exception.
    cancellable.initCancellability()
    cancellable.getResult()
}

/**
 * Suspends the coroutine for the given number of milliseconds without blocking a thread.
 * A zero or negative value returns at once; [Long.MAX_VALUE] waits until cancelled.
 */
public suspend fun delay(timeMillis: Long) {
    if (timeMillis <= 0) return // don't delay
    return suspendCoroutineUninterceptedOrReturn { uCont ->
        val cancellable = CancellableSuspension<Unit>(1, uCont.intercepted())
        cancellable.initCancellability()
        // Long.MAX_VALUE schedules nothing, so only cancellation resumes the coroutine.
        if (timeMillis < Long.MAX_VALUE) {
            cancellable.context.findDelay().scheduleResumeAfterDelay(timeMillis, cancellable)
        }
        cancellable.getResult()
    }
}

/**
 * Suspends the coroutine for the given [duration] without blocking a thread.
 */
public suspend fun delay(duration: Duration): Unit = delay(duration.toDelayMillis())

// Positive durations are rounded up to whole milliseconds, all others become zero.
public fun Duration.toDelayMillis(): Long = when (isPositive()) {
    // Adding just under one millisecond rounds up: 1.2 ms becomes 2 ms, and exactly 1 ms stays 1
    // ms.
    true -> (this + 999999L.toDuration(DurationUnit.NANOSECONDS)).inWholeMilliseconds
    false -> 0L
}

/**
 * Uses the interceptor's own delay support when it provides one, otherwise the shared default.
 */
public fun CoroutineContext.findDelay(): DelayProvider =
    this[ContinuationInterceptor] as? DelayProvider ?: defaultDelay
