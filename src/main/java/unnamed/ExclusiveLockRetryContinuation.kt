/*
 * Holds the saved locals and the resume point of a suspended
 * getExclusiveFileLockWithRetryIfDeadlock call, so the function can continue from where it
 * stopped.
 */
package unnamed

import java.io.FileOutputStream

/** Suspension state of [MultiProcessCoordinator.Companion.getExclusiveFileLockWithRetryIfDeadlock]. */
class ExclusiveLockRetryContinuation(
    private val companion: MultiProcessCoordinator.Companion,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var lockStream: FileOutputStream? = null
    var lockPosition: Long = 0L
    var lastResult: Result<Any?>? = null
    var resumeLabel = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.lastResult = result
        // Setting the sign bit marks the call as a resumption while keeping the label in the lower
        // bits.
        this.resumeLabel = this.resumeLabel or Int.MIN_VALUE
        return companion.getExclusiveFileLockWithRetryIfDeadlock(null, this)
    }
}
