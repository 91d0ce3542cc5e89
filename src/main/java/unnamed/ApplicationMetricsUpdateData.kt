/*
 * Holds the locals and resume label of a suspended ApplicationMetrics.updateData call so that the
 * call can continue where it stopped.
 */
package unnamed

/**
 * Continuation state of [ApplicationMetrics.updateData].
 */
class ApplicationMetricsUpdateData(
    @JvmField val metrics: ApplicationMetrics,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    @JvmField
    var mostRecentTime: Long = 0
    @JvmField
    var previousTime: Long = 0
    @JvmField
    var savedMetrics: ApplicationMetrics? = null
    @JvmField
    var result: Any? = null
    @JvmField
    var labelState: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Setting the sign bit marks the label as a resumption, so updateData reuses this object
        // instead of creating a new one.
        labelState = labelState or Int.MIN_VALUE
        return metrics.updateData(this)
    }
}
