/*
 * Bridges an Android OutcomeReceiver callback to a coroutine continuation, resuming it with either
 * the result or the error.
 */
package unnamed

import android.os.OutcomeReceiver
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * An [OutcomeReceiver] which resumes the given [continuation] with the result.
 */
internal class ContinuationOutcomeReceiver<R : Any, in E : Throwable>(
    private val continuation: ContinuationResult<R>,
) : AtomicBoolean(/* initialValue = */ false), OutcomeReceiver<R, E> {

    override fun onResult(result: R) {
        // The AtomicBoolean this class extends lets only the first of onResult or onError resume
        // the continuation. Any later callback is dropped.
        if (compareAndSet(false, true)) {
            continuation.resume(result)
        }
    }

    override fun onError(error: E) {
        if (compareAndSet(false, true)) {
            continuation.resumeWithException(error)
        }
    }

    override fun toString(): String = "ContinuationOutcomeReceiver(outcomeReceived = ${get()})"
}
