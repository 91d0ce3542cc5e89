package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Returns the [MonotonicFrameClock] of this [CoroutineContext].
 *
 * Fails if no [MonotonicFrameClock] is present in the context.
 */
inline fun CoroutineContext.requireMonotonicFrameClock(): MonotonicFrameClock =
    checkNotNull(get(MonotonicFrameClock.Key)) {
        "A MonotonicFrameClock is not available in this CoroutineContext. " +
                "Callers should supply an appropriate MonotonicFrameClock using withContext."
    }
