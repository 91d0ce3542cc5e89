/*
 * A two-argument suspend lambda that captures a paged list and two flags. invoke builds a fresh
 * copy through create, bound to the supplied continuation, and runs its body at once. The body
 * reads ContiguousList.pendingState and finishes with Unit2 only when both flags are false.
 */
package unnamed

@CoroutineDebugInfo(
  c = "androidx.paging.ContiguousPagedList\$tryDispatchBoundaryCallbacks\$1",
  f = "ContiguousPagedList.jvmAndAndroid.kt",
  l = [],
  m = "invokeSuspend",
  v = 1
)
class BoundaryDispatch(
  val pagedList: ContiguousList<Any, Any>,
  val dispatchFront: Boolean,
  val dispatchBack: Boolean,
  completion: ContinuationRef<in BoundaryDispatch>?
) : SuspendLambdaBase(2, completion), BiCallable<Any?, Any?, Any?> {
  override operator fun invoke(p1: Any?, p2: Any?): Any? {
    // p1 is cast to ScopeRef, but create ignores it; only p2 reaches the new instance.
    return (create(p1 as ScopeRef, p2 as ContinuationRef<*>) as BoundaryDispatch).invokeSuspend(Unit2)
  }

  override fun create(value: Any?, completion: ContinuationRef<*>): ContinuationRef<Unit2> {
    @Suppress("UNCHECKED_CAST")
    return BoundaryDispatch(pagedList, dispatchFront, dispatchBack,
        completion as ContinuationRef<in BoundaryDispatch>) as ContinuationRef<Unit2>
  }

  override fun invokeSuspend(result: Any?): Any? {
    ResultChecks.throwOnFailure(result)
    val pendingState = ContiguousList.pendingState
    if (dispatchFront) {
      throw NullPointerException()
    }
    if (dispatchBack) {
      throw NullPointerException()
    }
    return Unit2
  }
}
