/*
 * Continuation frame for ExperimentManager.getActiveExperiments. On resume it keeps the incoming
 * result, sets the sign bit of label and calls that method again with itself.
 */
package unnamed

class ActiveExperimentsContinuation(
    val manager: ExperimentManager,
    qo: ContinuationImpl
) : ContinuationImpl(qo) {
    var query: ExperimentQuery? = null
    var result: Any? = null

    var label: Int = 0
        set

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return manager.getActiveExperiments(null, this)
    }
}
