package unnamed

@Suppress("EXPERIMENTAL_API_USAGE")
internal class NotifyInvalidationContinuation(
    private val tracker: TriggerBasedInvalidationTracker,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0
    var database: InvalidationDatabase? = null
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Setting the sign bit marks this continuation as resumed before it re-enters
        // notifyInvalidation.
        this.label = this.label or Int.MIN_VALUE
        return tracker.notifyInvalidation(this)
    }
}
