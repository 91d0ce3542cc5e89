/*
 * Collects province, district and postal-code values from the data source's query search
 * locations. When at least one list is non-empty, it runs SearchCoroutine with them in the
 * caller's coroutine context, then returns Unit. If the query names no locations, the postal code
 * of the first classified in callback's value is used instead. label 0 does the work, and label 1
 * only checks the result of the suspended search.
 */
package unnamed

import com.zenrinia.feature.classified.data.model.Address
import com.zenrinia.feature.classified.data.model.Classified
import com.zenrinia.feature.classified.data.model.Location
import com.zenrinia.feature.classified.data.model.Property
import com.zenrinia.feature.search.criteria.data.model.Query
import com.zenrinia.feature.search.criteria.data.model.SearchLocation
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.functions.Function2

@DebugMetadata(
   c = "com.zenrinia.library.pagination.searchresults.PageKeyedSearchResultDataSource\$loadInitial\$2\$2",
   f = "PageKeyedSearchResultDataSource.kt",
   l = [161],
   m = "invokeSuspend",
   v = 2
)
class LoadInitialLocationSearch(
   callback: StateFlowHolder<List<Classified>>,
   dataSource: PageKeyedSearchResultDataSource,
   completion: Continuation<in LoadInitialLocationSearch>?
) : SuspendLambda(2, completion),
   Function2<Any?, Any?, Any?> {
   var label: Int = 0

   var scope: Any? = null

   val callback: StateFlowHolder<List<Classified>> = callback

   val dataSource: PageKeyedSearchResultDataSource = dataSource

   override fun invoke(p1: Any?, p2: Any?): Any? {
      return (create(p1 as CoroutineScope, p2 as Continuation<*>) as LoadInitialLocationSearch).invokeSuspend(Unit)
   }

   override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
      val continuation = LoadInitialLocationSearch(callback, dataSource, completion as Continuation<in LoadInitialLocationSearch>)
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
         val classifieds = callback.value
         // dataSource.query must be set before this runs, or !! throws a NullPointerException.
         val query: Query = dataSource.query!!
         val searchLocations: ArrayList<SearchLocation>? = query.searchLocations
         val empty = emptyList<String>()
         var locations: Triple<List<String>, List<String>, List<String>>
         // With no search locations, all three lists are empty, which lets the postal-code
         // fallback apply.
         if (searchLocations != null) {
            locations = Triple(
               SearchLocationUtils.valuesOfType("PROVINCE", searchLocations),
               SearchLocationUtils.valuesOfType("DISTRICT", searchLocations),
               SearchLocationUtils.valuesOfType("POSTAL_CODE", searchLocations)
            )
         } else {
            locations = Triple(empty, empty, empty)
         }

         // A null or empty callback value, or any missing link down to the address, leaves
         // postalCode null and skips the fallback.
         val classified: Classified? = classifieds?.firstOrNull()
         val property: Property? = classified?.property
         val location: Location? = property?.location
         val address: Address? = location?.address
         val postalCode: String? = address?.postalCode
         // The fallback replaces the triple only when all three lists are empty; for example, no
         // locations and postal code p give ([], [], [p]).
         if (locations.first.isEmpty()
            && locations.second.isEmpty()
            && locations.third.isEmpty()
            && postalCode != null) {
            locations = Triple(empty, empty, listOf(postalCode))
         }

         // If every list is still empty, no search runs and Unit is returned without suspending.
         if (!locations.first.isEmpty() || !locations.second.isEmpty() || !locations.third.isEmpty()) {
            val context = scope!!.coroutineContext
            // The scope field is cleared before suspending, since its context has already been
            // taken for withContext.
            this.scope = null
            label = 1
            val outcome = BuildersKt.withContext(context, SearchCoroutine(dataSource, locations, null), this)
            if (outcome === suspended) {
               return suspended
            }
         }
      }

      return Unit
   }
}
