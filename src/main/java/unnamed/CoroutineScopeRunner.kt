/*
 * Creates a coroutine from block at construction, with this runner as both receiver and
 * completion. It is resumed through its interceptor only when onStart runs, and startup failures
 * go to dispatcherFailure.
 */
package unnamed

class CoroutineScopeRunner(
    parentContext: Cache2,
    block: Function2<in CoroutineScope, in Continuation2<in Unit2>, out Any?>
): CallbackDeferred(parentContext, false) {
    val continuation: Continuation2<Unit2> = block.createCoroutine(this, this)

    override fun onStart() {
        try {
            continuation.intercepted().resumeCancellableWith(Result.success(Unit2))
        } catch (e: Throwable) {
            dispatcherFailure(this, e)
        }
    }
}
