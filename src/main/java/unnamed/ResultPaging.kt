/*
 * Supplies the row types, the shared search state, small helpers and the Retrofit callbacks and
 * suspend blocks that the search result paging uses. A first page fills SearchResultState, which
 * outlives a single data source. LoadAfterCallback turns each later page into rows through the
 * source's buildItems and derives the next key from the x-count header, or stores a retry and an
 * error title. LoadRelatedCoroutine and SegmentLoadCoroutine run against the same source: the
 * first writes the related section into its resultState, the second hands the joined location ids
 * to RetrieveAdsContinuation.
 */
package unnamed

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.zenrinia.feature.classified.data.model.Classified
import com.zenrinia.feature.classified.data.model.Stat
import com.zenrinia.feature.search.criteria.data.model.Query
import com.zenrinia.immoweb.R
import com.zenrinia.library.classifiedssection.model.RelatedClassifiedsSection
import com.zenrinia.library.data.NoConnectivityException
import com.zenrinia.library.model.advertising.AdFocus
import com.zenrinia.library.model.advertising.AdMax
import com.zenrinia.library.model.advertising.Adim
import com.zenrinia.library.model.advertising.AdimXL
import com.zenrinia.library.model.advertising.Advertisement
import com.zenrinia.library.model.advertising.PremiumPosition
import com.zenrinia.library.model.advertising.TopSpot
import kotlinx.coroutines.CoroutineScope
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Pieces that the result list's paging (PageKeyedSearchResultDataSource, SearchDataSourceFactory,
// SearchResultList) names and the first commit holds nowhere, written from their calls.

/** A row of the result list, as ResultListAdapter and the paging build them. */
sealed class ResultListItem {
    data class ClassifiedItem(val classified: Classified) : ResultListItem()
    data class PremiumItem(val premiumPosition: PremiumPosition) : ResultListItem()
    data class AdimItem(val adims: List<Adim>) : ResultListItem()
    data class AdimXlItem(val adimXl: AdimXL) : ResultListItem()
    data class AgencyStoriesItem(val stories: List<AdimXL>) : ResultListItem()
    data class AdFocusItem(val adFocus: AdFocus) : ResultListItem()
    data class AdMaxItem(val adMax: AdMax) : ResultListItem()
    data class TopSpotItem(val topSpot: TopSpot) : ResultListItem()
    data class SectionItem(val section: RelatedClassifiedsSection) : ResultListItem()
    /**
     * AdItem and AdPlaceholderItem are singletons, so every row of either kind is the same
     * instance and equal to every other.
     */
    object AdItem : ResultListItem()
    object AdPlaceholderItem : ResultListItem()
    /** SearchResultList counts one before the top spot; no page builds one. */
    object Header : ResultListItem()
}

/**
 * What a search keeps from one data source to the next (SearchDataSourceFactory hands it on): the
 * items of the first page with the key after them, the advertising and the related section.
 */
class SearchResultState {
    /**
     * All fields start null and are overwritten in place, so whoever holds this state sees
     * whatever the last load wrote.
     */
    var results: List<ResultListItem>? = null
    var previousPageKey: Int? = null
    var topAds: Advertisement? = null
    var bodyAds: Advertisement? = null
    /**
     * Cleared at the start of every related load and set again only when at least one related
     * classified survives filtering, so a section from an earlier search never lingers.
     */
    var relatedSection: RelatedClassifiedsSection? = null
}

/** The header over a page: its items and the classifieds before it. */
class ResultsHeader(val items: List<ResultListItem>, val totalItems: Int)

/** Tells whether a feature is on. */
fun interface FeatureFlagProvider {
    fun isEnabled(key: String): Boolean
}

/** Hands the data source its feature flags. */
class RetryHandler(val provider: FeatureFlagProvider)

/** A request's [status], with the [errorType] that stopped it. */
class RequestState<T>(val status: LoadStatus, val data: T?, val errorType: ErrorType?, val message: String?)

/** Why a search load gave nothing, with the text to show. */
enum class ErrorType(@StringRes val titleRes: Int) {
    /**
     * Each constant's titleRes is the string that LoadAfterCallback posts to the pagination row on
     * failure.
     */
    NO_RESULTS(R.string.results_empty),
    NO_INTERNET(R.string.results_no_internet),
    SERVICE_UNAVAILABLE(R.string.results_error);

    /**
     * There is one mutable field per constant, shared process-wide, so a status code written here
     * stays on that constant until it is overwritten.
     */
    var statusCode: Int = 0
}

/** The search's parameters for ClassifiedApi.search. */
object QueryMapper {
    /** The query has no origin field in this tree: the origin is not sent. */
    fun addOrigin(query: Query, origin: Stat.Characteristics.PageType, replace: Boolean) {}

    fun toParams(query: Query): Map<String, String> = query.toSortedParamMap()
}

/** The answer of the first page's count: [body] holds the number of matches (`x-count`). */
class SearchCountResponse(val body: SearchCount?)

class SearchCount(val count: Int?, val total: Int?)

/**
 * A process-wide holder whose LiveData outlives any one screen or data source.
 */
object SearchResultsHelper {
    /** The classifieds of the latest first page. */
    val results = MutableLiveData<List<Classified>>()

    /** The key after a page that ends at index [lastIndex] (inclusive), or null at the end. */
    fun nextKey(lastIndex: Int, count: Int?): Int? =
        if (count != null && lastIndex + 1 < count) lastIndex else null

    /**
     * postValue lets background callbacks publish; if several posts land before the main thread
     * runs, observers get only the last list.
     */
    fun publish(classifieds: List<Classified>) {
        results.postValue(classifieds)
    }
}

object ResultListMapper {
    /** The classifieds among [items], premium positions included. */
    fun map(items: List<ResultListItem>): List<Classified> = items.mapNotNull {
        // Ads, sections and the header give null and are dropped by mapNotNull, so the remaining
        // classifieds keep their list order.
        when (it) {
            is ResultListItem.ClassifiedItem -> it.classified
            is ResultListItem.PremiumItem -> it.premiumPosition.classified
            else -> null
        }
    }
}

/**
 * The answer to a next page: its items go to [callback] with the key after them; a failure keeps a
 * retry and shows the error on the pagination row.
 */
class LoadAfterCallback(
    private val source: PageKeyedSearchResultDataSource,
    private val params: PageKeyedDataSource.LoadParams<Int>,
    private val callback: PageKeyedDataSource.LoadCallback<Int, ResultListItem>,
    private val minRange: Int,
    private val maxRange: Int,
) : Callback<List<Classified>> {
    /**
     * A non-2xx answer or a null body is routed through onFailure with an HttpException, so both
     * kinds of failure share the retry and error path.
     */
    override fun onResponse(call: Call<List<Classified>>, response: Response<List<Classified>>) {
        val page = response.body()
        if (!response.isSuccessful || page == null) {
            onFailure(call, retrofit2.HttpException(response))
            return
        }
        // Cleared on success so that a later retry cannot reload a page that was already
        // delivered.
        source.retryAction = null
        val items = source.buildItems(minRange, page)
        // A missing or non-numeric x-count header gives null, which ends paging after this page.
        val count = response.headers()["x-count"]?.toIntOrNull()
        // Example: minRange 30 and a 30-item page give lastIndex 59; a count of 100 yields key 59,
        // while a count of 60 yields null.
        callback.onResult(items, SearchResultsHelper.nextKey(minRange + page.size - 1, count))
        source.loadingMoreState.postValue(PaginationState.DONE)
    }

    override fun onFailure(call: Call<List<Classified>>, t: Throwable) {
        // The retry reuses the same params and callback; the failure path never calls the
        // callback, so it is still free for the retried load.
        source.retryAction = { source.loadAfter(params, callback) }
        // Only a NoConnectivityException maps to NO_INTERNET; HTTP errors and any other throwable
        // count as SERVICE_UNAVAILABLE.
        val errorType = if (t is NoConnectivityException) ErrorType.NO_INTERNET else ErrorType.SERVICE_UNAVAILABLE
        source.loadingMoreState.postValue(PaginationState.resolve(errorType.titleRes))
    }
}

/**
 * The related section of the first page: up to ten classifieds of the same transaction in the first
 * result's postal code, through the search's own call, less those on the page; none leaves it unset.
 */
class LoadRelatedCoroutine(
    private val postalCode: String?,
    private val source: PageKeyedSearchResultDataSource,
    private val items: kotlin.jvm.internal.Ref.ObjectRef<List<Classified>?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        source.resultState.relatedSection = null
        // Without a postal code no request is made and the section stays null.
        postalCode ?: return
        val query = Query()
        query.transactionTypes = source.queryParam.transactionTypes
        query.postalCodes = hashSetOf(postalCode)
        query.minRange = 0
        query.maxRange = 9
        // Ids of the page's classifieds; a null list gives an empty set, so nothing is filtered
        // out.
        val shown = items.element.orEmpty().map { it.id }.toSet()
        // execute() blocks the coroutine's thread and throws on network failure, which escapes
        // invoke; an unsuccessful answer has a null body, leaving related null and the section
        // unset.
        val related = source.repository.search(query.toSortedParamMap()).execute().body()
            ?.filter { it.id !in shown }
        if (!related.isNullOrEmpty()) {
            related.forEach { it.internalStatus = Classified.InternalStatus.SUMMARY }
            // The section gets a fresh ArrayList copy of the filtered list.
            source.resultState.relatedSection = RelatedClassifiedsSection(ArrayList(related), PageTrackingType.SEARCH_RESULT_LIST)
        }
    }
}

/**
 * The advertising segment of a search: RetrieveAdsContinuation stores the body ads booked for the
 * query's search locations (their ids, comma-separated); a query without one asks for none.
 */
class SegmentLoadCoroutine(
    private val source: PageKeyedSearchResultDataSource,
    private val query: Query,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val locations = query.searchLocations?.takeIf { it.isNotEmpty() } ?: return
        // Ids are joined with no spaces, so ids a and b become "a,b".
        RetrieveAdsContinuation(source, locations.joinToString(",") { it.id }).invoke()
    }
}
