/*
 * Resumes the given continuation with Unit each time the observed lifecycle reaches onStart.
 */
package unnamed

class LifecycleStartResumer(
    private val continuation: ContinuationResult
) : AdLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        continuation.resumeWith(Result.success(Unit))
    }
}
