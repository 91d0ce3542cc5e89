/*
 * Holds the suspended state of the dao's trimDatabase call. On resumption it stores the result,
 * sets the sign bit of labelBits and calls trimDatabase again with itself as the continuation.
 */
package unnamed

class TrimDatabaseContinuation(
    val owner: AnalyticsEventDao,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var dao: AnalyticsEventDao? = null
    var tableName: String? = null
    var index = 0
    var result: Any? = null
    var labelBits = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        labelBits = labelBits or Int.MIN_VALUE
        return AnalyticsEventDao.trimDatabase(owner, 0, this)
    }
}
