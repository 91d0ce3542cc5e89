/*
 * One executor backs both the shared scope and each new scope from newScope.
 */
package unnamed

object SharedDispatchers {
    @JvmField
    val scope = ExecutorDispatcher(ExecutorProvider2.executor)

    @JvmStatic
    fun newScope(): CoroutineScope {
        return ScopeFactory.create(ExecutorContext(ExecutorProvider2.executor))
    }
}
