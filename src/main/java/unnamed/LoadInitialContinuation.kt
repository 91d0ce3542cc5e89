/*
 * Starts two child coroutines in the caller's scope, LoadInitialQueryCheck with query and
 * LoadInitialLocationSearch with callback, then suspends until AwaitAll has both and returns its
 * result. label is 0 on the first call and 1 after resuming, when the awaited result is returned
 * as it is after the failure check. The scope comes from the field set by create, so the body must
 * be started through invoke rather than a bare resume.
 */
package unnamed

import com.zenrinia.feature.classified.data.model.Classified
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlin.jvm.functions.Function2

@DebugMetadata(
   c = "com.zenrinia.library.pagination.searchresults.PageKeyedSearchResultDataSource\$loadInitial\$2",
   f = "PageKeyedSearchResultDataSource.kt",
   l = [151],
   m = "invokeSuspend",
   v = 2
)
class LoadInitialContinuation(
   query: String?,
   dataSource: PageKeyedSearchResultDataSource,
   callback: StateFlowHolder<List<Classified>>,
   completion: Continuation<in LoadInitialContinuation>?
) : SuspendLambda(2, completion),
   Function2<Any?, Any?, Any?> {
   var label: Int = 0

   var scope: Any? = null

   val query: String? = query

   val dataSource: PageKeyedSearchResultDataSource = dataSource

   val callback: StateFlowHolder<List<Classified>> = callback

   override fun invoke(p1: Any?, p2: Any?): Any? {
      return (create(p1 as CoroutineScope, p2 as Continuation<*>) as LoadInitialContinuation).invokeSuspend(Unit)
   }

   override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
      val continuation = LoadInitialContinuation(query, dataSource, callback, completion as Continuation<in LoadInitialContinuation>)
      continuation.scope = value
      return continuation as Continuation<Unit>
   }

   override fun invokeSuspend(result: Any?): Any? {
      val scope = this.scope as CoroutineScope?
      val suspended = COROUTINE_SUSPENDED
      if (label != 0) {
         if (label == 1) {
            ResultKt.throwOnFailure(result)
            return result
         }
         throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
      }

      ResultKt.throwOnFailure(result)
      // Both children are started before anything is awaited, so neither waits for the other to be
      // launched.
      val queryCheck = BuildersKt.async(scope!!, null, null, LoadInitialQueryCheck(null, dataSource, query), 3)
      val deferreds = arrayOf<Deferred<*>>(
         queryCheck,
         BuildersKt.async(scope, null, null, LoadInitialLocationSearch(callback, dataSource, null), 3)
      )
      // The scope is cleared before suspending because the resumed path never reads it.
      this.scope = null
      label = 1
      val awaited = AwaitAll(deferreds).await(this)
      if (awaited === suspended) {
         return suspended
      }
      return awaited
   }
}
