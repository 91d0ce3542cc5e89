/*
 * Keeps the suspended state of uploadPending. invokeSuspend saves the result, sets the sign bit of
 * label and calls uploadPending again with this frame.
 */
package unnamed

class UploadPendingFrame(
    val manager: BatchUpdateManager,
    completion: ContinuationFrame
) : ContinuationFrame(completion) {
    var channelType: String? = null
    var pending: List<Any?>? = null
    var current: PendingBatch? = null
    var next: PendingBatch? = null
    var last: PendingBatch? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(any: Any?): Any? {
        result = any
        label = label or Int.MIN_VALUE
        return manager.uploadPending(null, this)
    }
}
