/*
 * Waits on the coordinator's guard with its timeout, then marks the coordinator unlocked unless
 * the calling scope was cancelled in the meantime. invoke builds a fresh instance holding the
 * scope. invokeSuspend starts the wait at label 0; when resumed at label 1 it only rethrows a
 * failure before the unlock check.
 */
package unnamed

@CoroutineDebugInfo(c = "com.urbanairship.iam.coordinator.DefaultDisplayCoordinator\$startUnlocking\$2", f = "DefaultDisplayCoordinator.kt", l = [73], m = "invokeSuspend", v = 1)
class StartUnlockingCoroutine(
    val coordinator: ReadinessGate,
    completion: Continuation2<Any?>?,
) : SuspendLambda(2, completion), Function22<Any?, Any?, Any?> {
    var label: Int = 0

    var scope: CoroutineScope? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation2<*>) as StartUnlockingCoroutine).invokeSuspend(Unit2)
    }

    override fun create(value: Any?, completion: Continuation2<*>): Continuation2<Unit2> {
        return StartUnlockingCoroutine(coordinator, completion as Continuation2<Any?>?).apply {
            scope = value as CoroutineScope?
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val scope = this.scope
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val guard = coordinator.guard
                val timeout = coordinator.timeout
                // The scope is kept to check it after resuming.
                this.scope = scope
                label = 1
                // On suspension the method returns, and the resumption re-enters invokeSuspend,
                // which reads the kept scope again.
                if (GateLock.await(guard, timeout, this) == suspended) {
                    return suspended
                }
            }
            1 -> ResultKt.throwOnFailure(result)
            else -> {
                CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        // A cancelled scope leaves the state unchanged.
        if (ChannelUtil.isActive(scope!!)) {
            coordinator.state.value = ReadinessGate.LockState.UNLOCKED
        }

        return Unit2
    }
}
