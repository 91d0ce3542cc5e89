/*
 * Resume state for a suspend call on client. invokeSuspend stores the result, sets the sign bit of
 * label, and re-enters client.a with this continuation.
 */
package unnamed

class UploadEventsContinuation(
    val client: MeteredUsageApiClient,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return client.a(this, null, null)
    }
}
