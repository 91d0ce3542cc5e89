package unnamed

class IsNudgeSnoozedContinuation(val useCase: CacheExpiryChecker, completion: SuspendContinuation?) :
    SuspendContinuation(completion) {
    var scope: SnoozeRecord? = null
    var nudgeSnoozed: Any? = null
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        nudgeSnoozed = result
        // Flag the continuation as resumed before re-entering the use case.
        label = label or Int.MIN_VALUE
        // Null arguments are passed because saved state lives in this continuation.
        return useCase.isStale(null, null, this)
    }
}
