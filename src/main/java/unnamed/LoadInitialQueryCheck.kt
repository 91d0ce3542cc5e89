/*
 * When query is non-null, runs RetrieveAdsContinuation for it through withContext with the
 * caller's own coroutine context and suspends until it finishes. A null query completes at once.
 * In both cases the body returns Unit, and label 1 marks a resume after the retrieval, where only
 * a failure in result is rethrown.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.functions.Function2

@DebugMetadata(
   c = "com.zenrinia.library.pagination.searchresults.PageKeyedSearchResultDataSource\$loadInitial\$2\$1",
   f = "PageKeyedSearchResultDataSource.kt",
   l = [154],
   m = "invokeSuspend",
   v = 2
)
/**
 * completion is the first constructor parameter here, and create passes it in that position along
 * with dataSource and query.
 */
class LoadInitialQueryCheck(
   completion: Continuation<*>?,
   dataSource: PageKeyedSearchResultDataSource,
   query: String?
) : SuspendLambda(2, completion),
   Function2<Any?, Any?, Any?> {
   var label: Int = 0

   var scope: Any? = null

   val query: String? = query

   val dataSource: PageKeyedSearchResultDataSource = dataSource

   override fun invoke(p1: Any?, p2: Any?): Any? {
      return (create(p1 as CoroutineScope, p2 as Continuation<*>) as LoadInitialQueryCheck).invokeSuspend(Unit)
   }

   override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
      val continuation = LoadInitialQueryCheck(completion, dataSource, query)
      continuation.scope = value
      return continuation as Continuation<Unit>
   }

   override fun invokeSuspend(result: Any?): Any? {
      val scope = this.scope as CoroutineScope?
      val suspended = COROUTINE_SUSPENDED
      if (label != 0) {
         if (label != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
         }
         ResultKt.throwOnFailure(result)
      } else {
         ResultKt.throwOnFailure(result)
         val query = this.query
         if (query != null) {
            val context = scope!!.coroutineContext
            this.scope = null
            label = 1
            // Passing the scope's own context runs the retrieval without switching dispatcher.
            val outcome = BuildersKt.withContext(context, RetrieveAdsContinuation(null, dataSource, query), this)
            if (outcome === suspended) {
               return suspended
            }
         }
      }

      return Unit
   }
}
