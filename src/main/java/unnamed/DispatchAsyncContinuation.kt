/*
 * Suspending callable that ignores its scope and passes the stored job and delay to the
 * dispatcher's b method.
 */
package unnamed

internal class DispatchAsyncContinuation(
    private val dispatcher: com.urbanairship.job.a,
    private val job: com.urbanairship.job.b,
    private val delayMs: Long
) {
    suspend operator fun invoke(scope: ContextScope) {
        dispatcher.b(job, delayMs)
    }
}
