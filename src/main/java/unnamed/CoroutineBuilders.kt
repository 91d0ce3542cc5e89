/*
 * Starts coroutines on a scope and runs a suspend block in a changed context. async and launch
 * share one shape: they derive the child context from the scope and build a lazy or active
 * coroutine that also serves as the block's receiver and completion. They then hand both to the
 * start mode and return the coroutine at once. withContext compares the merged context with the
 * caller's and picks one of three paths: in place, dispatched with a suspend handshake, or
 * undispatched with the thread context swapped.
 */
package unnamed

object CoroutineBuilders {

    @JvmStatic
    fun async(
        scope: CoroutineScope,
        context: ExecutionContext = EmptyExecutionContext,
        start: StartMode = StartMode.DEFAULT,
        block: SuspendBlock<in CoroutineScope, in TaskContinuation<Any?>, out Any?>,
    ): AsyncCoroutine<Any?> {
        val newContext = scope.newCoroutineContext(context)
        // In lazy mode the coroutine is also given the block; otherwise it is created active.
        val coroutine: AsyncCoroutine<Any?> =
            if (start.isLazy) LazyAsyncCoroutine(newContext, block) else AsyncCoroutine(newContext, active = true)
        start.invoke(block, receiver = coroutine, completion = coroutine)
        return coroutine
    }

    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: ExecutionContext = EmptyExecutionContext,
        start: StartMode = StartMode.DEFAULT,
        block: SuspendBlock<in CoroutineScope, in TaskContinuation<Unit>, out Any?>,
    ): LaunchedCoroutine {
        val newContext = scope.newCoroutineContext(context)
        val coroutine: LaunchedCoroutine =
            if (start.isLazy) LazyLaunchedCoroutine(newContext, block) else LaunchedCoroutine(newContext, active = true)
        start.invoke(block, coroutine, coroutine)
        return coroutine
    }

    @JvmStatic
    fun <T> withContext(
        context: ExecutionContext,
        block: SuspendBlock<in CoroutineScope, in TaskContinuation<in T>, out Any?>,
        completion: TaskContinuation<in T>,
    ): Any? {
        val oldContext = completion.context
        // The fold decides whether the contexts must be merged element by element or simply combined.
        val newContext = if (!(context.fold(ContextFoldCheck(0), false) as Boolean)) {
            oldContext.plus(context)
        } else {
            oldContext.mergeContext(context, false)
        }
        // Called before any path is chosen, so it takes effect before the block is started.
        newContext.ensureActive()
        val result: Any?
        if (newContext === oldContext) {
            // Same context: run the block in place.
            val coroutine = ScopedCoroutine(completion, newContext)
            result = coroutine.startUndispatched(true, coroutine, block)
        } else if (newContext.get(TaskInterceptor.Key) != oldContext.get(TaskInterceptor.Key)) {
            // Different interceptor: dispatch the block and suspend until it completes.
            val coroutine = DispatchedTaskCoroutine(completion, newContext)
            try {
                // Failures while creating or dispatching the block go to reportDispatcherFailure
                // instead of propagating, and the handshake below still runs.
                block.createUnintercepted(coroutine, coroutine).intercepted().resumeCancellable(Unit)
            } catch (e: Throwable) {
                reportDispatcherFailure(coroutine, e)
            }
            // Marks the coroutine as suspended, unless the block has already completed.
            do {
                val unsafe = UnsafeAccess.unsafe
                val offset = DispatchedTaskCoroutine.stateOffset
                // A decision of 2 means the block already finished, so its unwrapped state is
                // returned or its failure cause rethrown. Any other nonzero value raises an
                // illegal-state error. A 0 is swapped to 1 by CAS, retrying if another thread
                // changed it first.
                val decision = unsafe.getIntVolatile(coroutine, offset)
                if (decision != 0) {
                    if (decision == 2) {
                        val state = unwrapState(coroutine.currentState())
                        if (state is CompletedFailure) {
                            throw state.cause
                        }
                        return state
                    }
                    raiseIllegalState("Already suspended")
                    return null
                }
            } while (!unsafe.compareAndSwapInt(coroutine, offset, 0, 1))
            result = SuspendMarker.COROUTINE_SUSPENDED
        } else {
            // Same interceptor: run undispatched with the new thread context installed.
            val coroutine = UndispatchedTaskCoroutine(completion, newContext)
            val callContext = coroutine.callContext
            // The finally block restores the previous thread context even when the block throws
            // synchronously.
            val oldValue = updateThreadContext(callContext, null)
            try {
                result = coroutine.startUndispatched(true, coroutine, block)
            } finally {
                restoreThreadContext(callContext, oldValue)
            }
        }
        return result
    }
}
