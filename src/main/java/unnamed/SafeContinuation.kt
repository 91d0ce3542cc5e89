/*
 * Delivers a result either straight from getOrThrow or later through delegate.resumeWith. The
 * result field moves by compare-and-set from UNDECIDED to a stored value or to
 * COROUTINE_SUSPENDED, then from COROUTINE_SUSPENDED to RESUMED.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class SafeContinuation<T>(
    val delegate: Continuation2<T>,
    initialResult: CoroutineSingletons
) : Continuation2<T>, CoroutineState {
    companion object {
        /**
         * newUpdater finds the field by name, so result must keep its name and stay volatile.
         */
        @JvmField
        val RESULT_UPDATER: AtomicReferenceFieldUpdater<SafeContinuation<*>, Any?> =
            AtomicReferenceFieldUpdater.newUpdater<SafeContinuation<*>, Any?>(SafeContinuation::class.java, Any::class.java, "result")
    }

    @Volatile
    private var result: Any? = initialResult

    fun getOrThrow(): Any? {
        var current: Any? = this.result
        if (current === CoroutineSingletons.UNDECIDED) {
            // Losing this swap means resumeWith stored a value first, so the field is reread and
            // that value is returned.
            if (RESULT_UPDATER.compareAndSet(this, CoroutineSingletons.UNDECIDED, CoroutineSingletons.COROUTINE_SUSPENDED)) {
                return CoroutineSingletons.COROUTINE_SUSPENDED
            }
            current = this.result
        }
        if (current === CoroutineSingletons.RESUMED) {
            return CoroutineSingletons.COROUTINE_SUSPENDED
        }
        if (current is Outcome.Failure) {
            throw current.exception
        } else {
            return current
        }
    }

    override val callerFrame: CoroutineState?
        get() = this.delegate as? CoroutineState

    override val context: CoroutineScope1
        get() = this.delegate.context

    override fun resumeWith(result: Any?) {
        while (true) {
            val current: Any? = this.result
            if (current === CoroutineSingletons.UNDECIDED) {
                // A resume that arrives before getOrThrow stores the value for getOrThrow to
                // return; a failed swap loops and rereads.
                if (RESULT_UPDATER.compareAndSet(this, CoroutineSingletons.UNDECIDED, result)) {
                    return
                }
            } else {
                if (current !== CoroutineSingletons.COROUTINE_SUSPENDED) {
                    StateChecks.fail("Already resumed")
                    return
                }
                // The caller already suspended, so the value is forwarded to delegate; only one
                // resumer can win this swap.
                if (RESULT_UPDATER.compareAndSet(this, CoroutineSingletons.COROUTINE_SUSPENDED, CoroutineSingletons.RESUMED)) {
                    this.delegate.resumeWith(result)
                    return
                }
            }
        }
    }

    override fun toString(): String = "SafeContinuation for ${this.delegate}"
}
