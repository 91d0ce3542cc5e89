package unnamed

// Resumes the continuation with Unit when notified.
internal class ContinuationCancelHandler(private val continuation: ContinuationResult<Unit>) : JobNode() {
    override fun isActive(): Boolean = false
    /**
     * Any cancellation cause, including null, resumes with Unit; the cause is dropped.
     */
    override fun handleCancellation(e: Throwable?) = continuation.resumeWith(Unit)
}
