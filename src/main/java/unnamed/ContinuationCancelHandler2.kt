/*
 * Cancels a ContinuationResult with a cause derived from the cancelled job, when the job invokes
 * this node's handler. For a reusable continuation it first races on the value slot of the
 * underlying DispatchedContinuation through Unsafe volatile reads and compare-and-swap loops, and
 * some outcomes return before cancel is reached. Only a non-reusable continuation is cleaned up
 * after cancel.
 */
package unnamed

class ContinuationCancelHandler2(
    val promise: ContinuationResult<*>
) : JobNode() {
    override fun isActive(): Boolean = true

    override fun handleCancellation(cause: Throwable) {
        // The cause is computed once so that the slot and the cancel call receive the same object.
        val cancellationCause = promise.cancelCause(job)
        promise.apply {
            if (isReusable) {
                val dispatched = delegate as DispatchedContinuation
                // A claimed reusable continuation takes the cause over, an existing cause is kept,
                // any other state is cleared before cancelling.
                loop@ while (true) {
                    when (val oldValue = UnsafeHolder.unsafe.getObjectVolatile(dispatched, DispatchedContinuation.valueOffset)) {
                        is Throwable -> return
                        DispatchUtils.REUSABLE_CLAIMED_SYMBOL ->
                            while (true) {
                                // A successful swap returns from handleCancellation, so cancel and
                                // cleanup are skipped for this case.
                                if (UnsafeHolder.unsafe.compareAndSwapObject(dispatched, DispatchedContinuation.valueOffset, DispatchUtils.REUSABLE_CLAIMED_SYMBOL, cancellationCause)) {
                                    return
                                }
                                // If the slot moved off the claimed marker, the outer loop
                                // re-reads and re-dispatches on the new value; otherwise the swap
                                // is retried.
                                if (UnsafeHolder.unsafe.getObjectVolatile(dispatched, DispatchedContinuation.valueOffset) != DispatchUtils.REUSABLE_CLAIMED_SYMBOL) {
                                    break
                                }
                            }
                        else ->
                            while (true) {
                                // Success leaves the slot null and falls through to cancel; a
                                // failed swap with an unchanged value retries.
                                if (UnsafeHolder.unsafe.compareAndSwapObject(dispatched, DispatchedContinuation.valueOffset, oldValue, null))
                                    break@loop
                                if (UnsafeHolder.unsafe.getObjectVolatile(dispatched, DispatchedContinuation.valueOffset) != oldValue)
                                    break
                            }
                    }
                }
            }
            cancel(cancellationCause)
            if (!isReusable) {
                cleanup()
            }
        }
    }
}
