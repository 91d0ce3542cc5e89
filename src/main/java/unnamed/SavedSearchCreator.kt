package unnamed

import com.zenrinia.feature.search.criteria.data.model.Query
import com.zenrinia.library.model.Email
import com.zenrinia.library.model.Notifications
import com.zenrinia.library.model.Push
import com.zenrinia.library.model.SavedSearch

/**
 * Saves a search built from the given criteria for the stored user id.
 *
 * Behavior:
 * 1. If no user id is stored, return [SaveSearchResult.RequiresUserId].
 * 2. Get the saved searches of the stored user id, refreshing first when they aren't available.
 * 3. If the criteria matches an existing saved search, return [SaveSearchResult.DuplicateSearch].
 * 4. Pick a free id from the list; if there is none, return [SaveSearchResult.RangeFull].
 * 5. Save the search with a formatted title and an
 *    [android.Manifest.permission.POST_NOTIFICATIONS]-aware push preference.
 */
class SavedSearchCreator(
    val searchStore: SavedSearchesRepository,
    val permissionContext: AppContextProvider,
    val titleFormatter: SearchTitleFormatter,
) {
    /**
     * Refreshes the repository and returns the saved searches of the stored user id.
     * Returns null when no user id is stored or when the list isn't available.
     */
    suspend fun loadStoredSearchId(): List<SavedSearch>? {
        // The refresh runs before the user id is read, so a null result can mean either no stored
        // id or no list after refreshing.
        searchStore.refresh()
        val storedUserId = searchStore.userIdSetting.get() as String? ?: return null
        return searchStore.getAll(storedUserId)
    }

    /**
     * 1. If no user id is stored yet, return [SaveSearchResult.RequiresUserId].
     * 2. Otherwise list saved searches, reject duplicates, pick a free id and save the new
     *    search.
     */
    suspend fun createSavedSearch(
        criteria: Query,
    ): SaveSearchResult {
        // Checked first so a missing user id is reported as RequiresUserId rather than as a
        // network failure.
        if (searchStore.userIdSetting.get() == null) {
            return SaveSearchResult.RequiresUserId
        }
        val storedUserId = searchStore.userIdSetting.get() as String?

        // Falls back to a refreshed load when the list isn't available yet
        val list = (if (storedUserId != null) searchStore.getAll(storedUserId) else null)
            ?: loadStoredSearchId()
            ?: return SaveSearchResult.NetworkFailure

        if (SearchQueryUtils2.isDuplicateSavedSearch(criteria, list)) {
            return SaveSearchResult.DuplicateSearch
        }

        // A null id means no free id is left in the list, which is reported as RangeFull before
        // anything is saved.
        val id = SearchIdAllocator.findFreeId(list)
            ?: return SaveSearchResult.RangeFull

        val title = SavedSearchTitles.build(titleFormatter, criteria)
        // Push defaults to "NEVER" without the notification permission; email is always
        // "THREE_PER_DAY".
        val pushEnabled = PermissionChecks.isGranted(permissionContext.context, android.Manifest.permission.POST_NOTIFICATIONS)
        val search = SavedSearch(
            notifications = Notifications(
                email = Email("THREE_PER_DAY"),
                push = Push(if (pushEnabled) "REALTIME" else "NEVER"),
            ),
            id = id,
            title = title,
            params = criteria,
        )

        // A 409 conflict maps to RangeFull, any 2xx code to Success, and a null code or any other
        // status to NetworkFailure.
        return when (val code = searchStore.save(id, search)) {
            null -> SaveSearchResult.NetworkFailure
            409 -> SaveSearchResult.RangeFull
            in 200..299 -> SaveSearchResult.Success(search)
            else -> SaveSearchResult.NetworkFailure
        }
    }
}
