/*
 * Loads a user's saved searches from the API, runs them through location filters and caches them
 * in a state flow tagged with the user id. refreshForCurrentUser checks the cache, then checks it
 * again under the mutex before fetching, so callers that waited on the lock reuse what an earlier
 * caller stored. invalidate and onSessionChanged clear the cache at once and again under the
 * mutex. observeSearches gives logged-in callers a SearchRefreshTask's live data.
 */
package unnamed

import com.google.gson.JsonParseException
import com.zenrinia.feature.search.criteria.data.model.Query
import com.zenrinia.library.MainApplication
import com.zenrinia.library.model.SavedSearch
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import java.io.IOException
import kotlin.coroutines.resume

class SavedSearchesRepository(
    val api: UserApi,
    val filterBuilder: FilterBuilder,
    val sessionHolder: SessionHolder,
    val loginState: LoginStateHolder,
    val userIdProvider: UserIdProvider
) {

    /**
     * Null means nothing is cached; a non-null Entry is valid only for the user id it carries.
     */
    val savedSearches = MutableStateFlow<Entry?>(null)

    val mutex = Mutex()

    /**
     * Returns null on I/O or JSON parse failure, so callers treat the searches as not loaded;
     * otherwise the response list goes through applyFilters with the app's preferred language.
     */
    suspend fun fetchSavedSearches(): List<SavedSearch>? {
        return try {
            val response = api.fetchSavedSearches()
            applyFilters(response.b, filterBuilder, getPreferredLanguage(MainApplication.appContext))
        } catch (e: IOException) {
            p2g.a.a(e, "Saved searches unavailable")
            null
        } catch (e: JsonParseException) {
            p2g.a.c(e, "Saved searches unreadable")
            null
        }
    }

    /**
     * The second clear waits for the mutex in a global coroutine, so an entry stored by a refresh
     * that already holds the lock is removed after it finishes; the method itself returns without
     * waiting.
     */
    fun invalidate() {
        savedSearches.value = null
        GlobalScope.launch {
            mutex.withLock {
                savedSearches.value = null
            }
        }
    }

    /**
     * Gives null both when nothing is cached and when the cache is for another user, e.g. an entry
     * for "7" asked for with "8".
     */
    fun getCachedSearches(userId: String): List<SavedSearch>? {
        return savedSearches.value?.takeIf { it.userId == userId }?.searches
    }

    /**
     * The second check under the lock lets a waiting caller skip a fetch that another caller just
     * completed. compareAndSet only stores into an empty slot, so an existing entry is not
     * overwritten, and a failed fetch stores nothing.
     */
    suspend fun refreshForCurrentUser() {
        val userId = sessionHolder.get() ?: return
        val cachedSearches = getCachedSearches(userId)
        if (cachedSearches != null) return

        mutex.withLock {
            val refreshedCache = getCachedSearches(userId)
            if (refreshedCache != null) return

            fetchSavedSearches()?.let { searches: List<SavedSearch> ->
                savedSearches.compareAndSet(null, Entry(userId, searches))
            }
        }
    }

    fun observeSearches(
        criteria: String?
    ): cka<ResultState<List<SavedSearch>>> {
        return if (loginState.get()) {
            val userId = sessionHolder.get()

            return SearchRefreshTask(this, criteria, userId).liveData
        } else {
            // Logged-out callers get live data that already holds an ERROR state with
            // NOT_LOGGED_IN and no data.
            val mutableLiveData: cka<ResultState<List<SavedSearch>>> = cka()
            mutableLiveData.i(ResultState(ResultStatus.ERROR, null, ErrorKind.NOT_LOGGED_IN, null))
            mutableLiveData
        }
    }

    suspend fun onSessionChanged() {
        savedSearches.value = null
        mutex.withLock {
            savedSearches.value = null
        }
    }

    /**
     * The params are copied before their postal codes are normalized, so the caller's params
     * object is not changed. Returns response.a.d, or null on I/O failure; when response.a.q is
     * true the cache is cleared so the next refresh fetches again.
     */
    suspend fun createSavedSearch(userId: Int, search: SavedSearch): Int? {
        val updatedSearch = search.copy().also { newSearch ->
            newSearch.params = search.params?.copy()
                ?.apply(SearchQueryUtils::normalizePostalCodes)
        }
        return try {
            val response = api.updateSavedSearch(userId, updatedSearch)
            if (response.a.q) {
                invalidate()
            }
            response.a.d
        } catch (e: IOException) {
            p2g.a.a(e, "Saved search not created")
            null
        }
    }

    data class Entry(
        val userId: String,
        val searches: List<SavedSearch>,
    )

    class SearchResultMapper(mapper: SearchLocationMapper) : lp6<Any?, Any?> {
        val mapper = mapper

        override fun apply(input: Any?): Any? {
            return this.mapper.apply(input)
        }
    }

    companion object {
        /**
         * Gathers normalized postal codes, districts and provinces from every search into sets, so
         * duplicates are sent once. It builds one filter for each non-empty group, and with no
         * codes at all the list comes back unchanged and no request is made.
         */
        @JvmStatic
        suspend fun applyFilters(
            searches: List<SavedSearch>?,
            filterBuilder: FilterBuilder,
            locale: String
        ): List<SavedSearch>? {
            val countPlaceholders = mutableListOf<String>()
            val rawPostalCodes = mutableSetOf<String>()
            val districts = mutableSetOf<String>()
            val provinces = mutableSetOf<String>()
            searches?.forEach { search ->
                search.params?.postalCodes?.forEach { postCode ->
                    rawPostalCodes.add(
                        postCode.normalizePostalCode()
                    )
                }
                search.params?.apply {
                    districts.addAll(this.districts ?: listOf())
                    provinces.addAll(this.provinces ?: listOf())
                }
            }

            if (rawPostalCodes.isNotEmpty()) {
                // Sets keep insertion order, e.g. codes 1000 then 9000 become "1000,9000".
                val postalCodes = rawPostalCodes.joinToString(",")
                countPlaceholders.add(
                    filterBuilder.byPostalCodes("BE", postalCodes)
                )
            }
            if (districts.isNotEmpty()) {
                val districtCodes = districts.joinToString(",")
                countPlaceholders.add(
                    filterBuilder.byDistricts("BE", districtCodes)
                )
            }
            if (provinces.isNotEmpty()) {
                val provinceCodes = provinces.joinToString(",")
                countPlaceholders.add(
                    filterBuilder.byProvinces("BE", provinceCodes)
                )
            }
            if (countPlaceholders.isEmpty()) {
                return searches
            }

            // Both callbacks passed to su8 resume with the input list, so the same list is
            // returned whichever callback fires.
            return suspendCancellableCoroutine { continuation ->
                val subscription = su8(
                    { continuation.resume(searches) },
                    { continuation.resume(searches) }
                )
                t5b(
                    countPlaceholders,
                    SearchResultMapper(SearchLocationMapper(locale)),
                    o96.a_5
                ).b(subscription)
                // Stop the pending request when the caller is cancelled.
                continuation.invokeOnCancellation { subscription.dispose() }
            }
        }
    }
}
