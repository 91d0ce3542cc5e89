package unnamed

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zenrinia.feature.classified.data.model.Classified
import com.zenrinia.feature.classified.data.model.Stat
import com.zenrinia.feature.search.criteria.data.model.Query
import com.zenrinia.library.data.NoConnectivityException
import java.util.ArrayList
import java.util.Objects
import java.util.TreeMap
import java.util.concurrent.Executors

class ClassifiedDataSource(
    private val api: ClassifiedApi,
    private val query: Query,
    private val sort: String,
    private val cache: PageCache
) : jjb<Int, Classified>() {

    /**
     * Fixed pool of five threads.
     */
    private val executor = Executors.newFixedThreadPool(5)

    /**
     * Action to execute when loading has failed and the user retries data loading.
     */
    var retryAction: (() -> Any)? = null

    val loadingState = cka<NetworkState?>()

    val resultState = cka<Resource<Void>>()

    val totalCount = cka<Int>()

    val emptyState = cka<NetworkState?>()

    val items = cka<List<Classified>>()

    val nextPageItems = cka<List<Classified>>()

    /**
     * Does nothing; earlier pages are not loaded.
     */
    override fun d(params: jjb.d<Int>, callback: kjb<Int, Classified>) = Unit

    /**
     * Loads the page that follows the key of [params] and passes it to [callback].
     *
     * @param params   Parameter object for loading params
     * @param callback Callback for the loaded data
     */
    override fun c(
        params: jjb.d<Int>, 
        callback: kjb<Int, Classified>
    ) {
        loadingState.i(NetworkState.LOADING)
        // The first key is exclusive: after key 19 with a size of 10 the range is 20 to 29.
        val offsetStart = params.a + 1
        val offsetStop = params.a + params.b
        val nextPageQuery = query.copy().apply {
            minRange = offsetStart
            maxRange = offsetStop
        }
        normalizeQuery(
            nextPageQuery,
            Stat.Characteristics.PageType.CLASSIFIED_SEARCH_RESULT,
            true
        )
        val paramMap = nextPageQuery.toSortedParamMap()
        val call = serviceFor(sort, paramMap)
        val paginationCallback = ClassifiedPageCallback(this, params, callback, offsetStop)
        // The call is asynchronous; ClassifiedPageCallback receives offsetStop as the next key.
        call.A0(paginationCallback)
    }

    /**
     * Loads the first page, or hands the cached items to [callback] when there are any.
     *
     * @param params   Parameter object for initial load
     * @param callback Callback for the loaded data
     */
    override fun e(
        params: jjb.c,
        callback: ljb<Int, Classified>
    ) {
        val cachedItems = cache.cachedItems
        // A cached page is handed back without touching the state streams or the network.
        if (cachedItems != null) {
            callback.a(ArrayList(cachedItems), cache.cachedTotal)
        } else {
            // show progress in state pipe!
            loadingState.i(NetworkState.LOADING)
            resultState.i(Resource(Status.LOADING, null, null, null))
            emptyState.i(NetworkState.LOADING)
            // The initial range is inclusive from zero, so a size of 20 requests indices 0 to 19.
            val offsetMax = params.a - 1
            val nextPageQuery = query.copy().apply {
                minRange = 0
                maxRange = offsetMax
            }
            normalizeQuery(
                nextPageQuery, Stat.Characteristics.PageType.CLASSIFIED_SEARCH_RESULT, true
            )
            try {
                val result = Objects.requireNonNull(api.run {
                    serviceFor(sort, nextPageQuery.toSortedParamMap())
                }.execute())
                val page = ApiResponse(result, null)
                var items = page.body
                items?.forEach { it.internalStatus = Classified.DetailLevel.SUMMARY }
                // Retry is cleared only after a successful response, so a later failure sets a
                // fresh retry action.
                retryAction = null // reset retry action after success reload
                if (items == null) items = arrayListOf()
                cache.cachedItems = ArrayList(items)

                // compute the total count of items
                val count = page.pagination?.total ?: items.size
                // The item count falls back to the page size when the response carries no
                // pagination total.
                val total = computeTotal(offsetMax, count)
                // The callback receives the items before the state streams are updated.
                callback.a(items, total)

                totalCount.i(count)
                this.items.i(items)
                cache.cachedTotal = total
                if (items.isNotEmpty()) {
                    val nonEmptyState = NetworkState.LOADED
                    emptyState.i(nonEmptyState)
                    loadingState.i(nonEmptyState)
                    resultState.i(Resource(Status.SUCCESS, null, null, null))
                    logItems(items)
                } else {
                    // An empty result clears the loading and empty states and reports
                    // NoResultsError.
                    emptyState.i(null)
                    loadingState.i(null)
                    resultState.i(
                        Resource(
                            Status.ERROR,
                            null,
                            ErrorType.NoResultsError,
                            null
                        )
                    )
                }
            } catch (tr: Throwable) {
                // signal another retry is possible with initial load params
                retryAction = { e(params, callback) }
                FirebaseCrashlytics.getInstance().recordException(tr)
                tr.message
                val error: ErrorType = when (tr) {
                    is NoConnectivityException -> ErrorType.NoInternetError
                    else -> ErrorType.ServiceUnavailableError
                }
                // The code is set to 500 for both error types, including NoInternetError.
                error.code = 500
                emptyState.i(NetworkState.error(error.message))
                loadingState.i(null)
                // signal the error state embedded within the resource
                resultState.i(Resource(Status.ERROR, null, error, null))
            }
        }
    }

    private fun serviceFor(sort: String, paramMap: TreeMap<String, Any>): y62<List<Classified>> {
        val api = api
        // Any sort value not matched below, including an empty one, uses search.
        return when (sort) {
            "/newest" -> {
                api.newest(paramMap)
            }
            "/popular" -> {
                api.popular(paramMap)
            }
            "/similar" -> {
                api.similar(paramMap)
            }
            else -> {
                api.search(paramMap)
            }
        }
    }

}
