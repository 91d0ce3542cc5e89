package unnamed

import unnamed.LoadStatus as LoadState
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.zenrinia.feature.classified.data.model.Classified
import com.zenrinia.feature.search.criteria.data.model.Query
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/**
 * The state of the search result list: the query shown, the classifieds loaded for it page by page
 * through [ClassifiedApi.search], and where the load stands. Setting [currentQuery] starts the
 * query over from its first page.
 */
class SearchState(
    private val api: ClassifiedApi,
    private val pageSize: Int = PAGE_SIZE,
) : ViewModel() {
    companion object {
        const val PAGE_SIZE = 30
    }

    val currentQuery = MutableLiveData<Query?>()
    /** A query waiting for the host activity to apply it. */
    val pendingQuery = MutableLiveData<Query?>()
    val loadState = MutableLiveData<SearchLoadState>()
    val actionResults = MutableLiveData<Any?>()
    val adsResults = MutableLiveData<Any?>()
    /** True while a page loads. */
    val mediator = MediatorLiveData<Boolean>()
    /** (index, classified, item offset) of a classified whose favourite mark changed. */
    val favouriteChanges = MutableLiveData<Triple<Int, Classified?, Int>>()
    /** (index of the first new classified, classifieds loaded, item offset) after each page. */
    val paginationChanges = MutableLiveData<Triple<Int, Int, Int>>()
    /** (price, minimum price) of the filter bar. */
    val priceChanges = MutableLiveData<Pair<String, String>>()
    val pageInfo = MutableLiveData<PageInfo?>()
    /** Ids of the classifieds already shown for the current query. */
    val seenIds = mutableSetOf<Int>()
    val trackedAdIds = mutableSetOf<Int>()
    /** The classifieds loaded so far for the current query, in order. */
    val items = mutableListOf<Classified>()
    /** True once a page came back shorter than a full page. */
    var endReached = false
        private set

    private val mainHandler = Handler(Looper.getMainLooper())
    private var call: Call<List<Classified>>? = null
    private val queryObserver = Observer<Query?> { query -> query?.let { load(it) } }

    init {
        mediator.addSource(loadState) { mediator.value = it.status == LoadState.LOADING }
        currentQuery.observeForever(queryObserver)
    }

    /** Loads the next page of the current query, unless one is loading or the last one came. */
    fun loadMore() {
        val query = currentQuery.value ?: return
        if (endReached || loadState.value?.status == LoadState.LOADING) return
        loadPage(query, items.size)
    }

    private fun load(query: Query) {
        call?.cancel()
        call = null
        items.clear()
        endReached = false
        loadPage(query, 0)
    }

    private fun loadPage(query: Query, first: Int) {
        loadState.value = SearchLoadState(LoadState.LOADING)
        val pageCall = api.search(query.toSearchParams(first, first + pageSize - 1))
        call = pageCall
        pageCall.enqueue(object : Callback<List<Classified>> {
            override fun onResponse(call: Call<List<Classified>>, response: Response<List<Classified>>) {
                mainHandler.post { onPage(call, first, response) }
            }

            override fun onFailure(call: Call<List<Classified>>, t: Throwable) {
                mainHandler.post {
                    // A call replaced by a newer query reports nothing.
                    if (call === this@SearchState.call) loadState.value = SearchLoadState(LoadState.ERROR, t)
                }
            }
        })
    }

    private fun onPage(call: Call<List<Classified>>, first: Int, response: Response<List<Classified>>) {
        if (call !== this.call) return
        val page = response.body()
        if (!response.isSuccessful || page == null) {
            loadState.value = SearchLoadState(LoadState.ERROR, HttpException(response))
            return
        }
        endReached = page.size < pageSize
        // A search result is a summary: the detail page shows it at once (the first commit's ClassifiedDataSource).
        page.forEach { it.internalStatus = Classified.InternalStatus.SUMMARY }
        items.addAll(page)
        // Posted before the new ids are recorded: the list inserts the rows while more
        // classifieds are loaded than seen.
        paginationChanges.value = Triple(first, items.size, 0)
        page.mapTo(seenIds) { it.id }
        loadState.value = SearchLoadState(LoadState.SUCCESS)
    }

    override fun onCleared() {
        currentQuery.removeObserver(queryObserver)
        call?.cancel()
        super.onCleared()
    }
}

/**
 * The search parameters of this query (SearchQueryUtils' toSortedParamMap: every criterion, the
 * locations included) for the classifieds [first] to [last] (inclusive).
 */
fun Query.toSearchParams(first: Int, last: Int): Map<String, String> =
    toSortedParamMap().apply { put("range", "$first-$last") }
