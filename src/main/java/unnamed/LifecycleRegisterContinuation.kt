/*
 * Registers a lifecycle coroutine scope as an observer of its own lifecycle, or cancels the
 * coroutine scope it was started in. Which branch runs depends on the lifecycle state at the
 * moment the body runs.
 */
package unnamed

class LifecycleRegisterContinuation(
    @JvmField val lifecycleScope: LifecycleCoroutineScopeImpl,
    completion: Continuation2<*>
) : SuspendLambda(2, completion), Function22<CoroutineScope2, Continuation2<Unit2>, Any?> {

    @JvmField
    var scopeArg: Any? = null

    override fun create(p1: Any?, po: Continuation2<*>): Continuation2<Unit2> {
        val continuation = LifecycleRegisterContinuation(lifecycleScope, po)
        // create keeps the launching scope so that invokeSuspend can cancel that scope's context.
        continuation.scopeArg = p1
        return continuation as Continuation2<Unit2>
    }

    override fun invoke(p1: CoroutineScope2, p2: Continuation2<Unit2>): Any? {
        return (create(p1, p2) as LifecycleRegisterContinuation).invokeSuspend(Unit2.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        ResultKt.throwOnFailure(result)
        val scope = this.scopeArg as CoroutineScope2?
        val owner = this.lifecycleScope
        val lifecycle = owner.lifecycle
        // Any state ordered at or after INITIALIZED adds the observer; only states ordered before
        // it take the cancel branch.
        if (lifecycle.currentState().compareTo(LifecycleHost.State.INITIALIZED) >= 0) {
            lifecycle.addObserver(owner)
        } else {
            JobUtils.cancel(scope!!.coroutineContext, null)
        }

        return Unit2.INSTANCE
    }
}
