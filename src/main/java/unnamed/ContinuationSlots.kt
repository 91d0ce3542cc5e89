/*
 * Provides a no-op sink and two static helpers. claimReusable takes the cached ContinuationResult
 * out of a ReusableContinuation's state slot through Unsafe volatile reads and compare-and-swap,
 * then resets it for reuse or builds a fresh result. createAttributes builds TypeAttributes, with
 * mask bits choosing defaults over the given arguments.
 */
package unnamed

import kotlin.coroutines.Continuation
import sun.misc.Unsafe

class ContinuationSlots : SinkContract {

    override fun accept(item: SinkItem) {}

    companion object {
        /**
         * Claims the continuation cached in [delegate] for reuse, or creates a new one.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T> claimReusable(delegate: Continuation<T>): ContinuationResult<T> {
            // A delegate that is not a ReusableContinuation has no cached slot, so a fresh result
            // with first argument 1 is returned at once.
            if (delegate !is ReusableContinuation<*>) {
                return ContinuationResult(1, delegate)
            }
            val claimed = ContinuationMarkers.claimed
            val stateOffset = ReusableContinuation.stateOffset
            var unsafe: Unsafe
            var reused: ContinuationResult<T>?
            var claimedContinuation: ContinuationResult<T>?
            loop@ while (true) {
                unsafe = UnsafeAccess.unsafe
                val current = unsafe.getObjectVolatile(delegate, stateOffset)
                reused = null
                // An empty slot is taken with a plain volatile write rather than a CAS; with
                // nothing cached, control falls through to a fresh result with first argument 2.
                if (current == null) {
                    unsafe.putObjectVolatile(delegate, stateOffset, claimed)
                    claimedContinuation = null
                    break
                }
                if (current is ContinuationResult<*>) {
                    // Swap the cached continuation for the claimed marker; retry while the state is unchanged.
                    do {
                        unsafe = UnsafeAccess.unsafe
                        if (unsafe.compareAndSwapObject(delegate, ReusableContinuation.stateOffset, current, claimed)) {
                            claimedContinuation = current as ContinuationResult<T>
                            break@loop
                        }
                    } while (unsafe.getObjectVolatile(delegate, stateOffset) === current)
                    // A failed swap means the slot changed under us, so the outer loop re-reads it
                    // and dispatches again.
                    continue
                }
                // With the claimed marker or a Throwable in the slot, the loop spins and re-reads
                // until it changes; any other value is an error.
                if (current !== claimed && current !is Throwable) {
                    error("Inconsistent state $current")
                }
            }
            if (claimedContinuation != null) {
                val resultStateOffset = ContinuationResult.stateOffset
                val state = unsafe.getObjectVolatile(claimedContinuation, resultStateOffset)
                // A completed state that still holds a resumeToken is abandoned instead of reused,
                // and a fresh result is returned below.
                if (state is CompletedState && state.resumeToken != null) {
                    claimedContinuation.abandon()
                } else {
                    // Reset the packed decision word and mark the continuation active again.
                    unsafe.putIntVolatile(claimedContinuation, ContinuationResult.decisionOffset, 536870911)
                    unsafe.putObjectVolatile(claimedContinuation, resultStateOffset, ActiveState.instance)
                    reused = claimedContinuation
                }
                if (reused != null) {
                    return reused
                }
            }
            return ContinuationResult(2, delegate)
        }

        /**
         * Builds [TypeAttributes]; bits of [mask] select the defaults for [flag], the raw state and [bound].
         */
        @JvmStatic
        fun createAttributes(usage: UsageKind, flag: Boolean, bound: BoundParameter?, mask: Int): TypeAttributes {
            // Example: mask 5 (bits 1 and 4) forces flag to false and bound to null, while raw
            // stays true because bit 2 is clear; a surviving bound becomes a one-element visited
            // set.
            val flagValue = if ((mask and 1) != 0) false else flag
            val raw = (mask and 2) == 0
            val boundValue = if ((mask and 4) != 0) null else bound
            val visited = if (boundValue != null) setOf(boundValue) else null
            return TypeAttributes(usage, raw, flagValue, visited, 34)
        }
    }
}
