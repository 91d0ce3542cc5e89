package unnamed

/**
 * State machine for resuming virtualNumbers; the fields hold the resumed result and values kept
 * across suspension points.
 */
class VirtualNumbersContinuation(
    val repository: CallTrackingRepository,
    continuation: ContinuationImpl?
) : ContinuationImpl(continuation) {

    var result: Any? = null
    var state: CallTrackingState? = null
    var stateLabel: Int = 0

    override fun invokeSuspend(param: Any?): Any? {
        this.result = param
        // The sign bit tells virtualNumbers that it is being resumed with this continuation.
        this.stateLabel = this.stateLabel.or(Int.MIN_VALUE)
        return repository.virtualNumbers(null, this)
    }
}
