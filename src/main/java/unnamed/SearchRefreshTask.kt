/*
 * Fetches saved searches from the service and runs an update when the body is non-empty. If the
 * selected term still matches the repository's current one, it stores the result and launches a
 * selection update.
 */
package unnamed

import com.zenrinia.library.model.SavedSearch
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import androidx.lifecycle.LiveData

class SearchRefreshTask(
    val repository: SavedSearchesRepository,
    val searchTerm: String?,
    val selectedTerm: String?
) : BaseRequest<List<SavedSearch>?, List<SavedSearch>>() {

    override fun createCall(): LiveData<ApiResult<List<SavedSearch>>> = repository.service.fetchSavedSearches()

    // Returns the source unchanged
    override fun transform(source: LiveData<List<SavedSearch>?>): LiveData<List<SavedSearch>?> = source

    override fun processResponse(response: ApiResult<List<SavedSearch>>): List<SavedSearch>? =
        response.body?.also {
            if (it.isNotEmpty()) {
                // runBlocking holds the calling thread until the update finishes, and a null or
                // empty body skips it and is returned as is.
                runBlocking {
                    SavedSearchesUpdate(repository, response, searchTerm)
                }
            }
        }

    override fun onResult(result: List<SavedSearch>?) {
        if (selectedTerm != null && selectedTerm == repository.selectedTermSource.current() && result != null) {
            // compareAndSet stores the result only when none is held yet.
            repository.resultState.compareAndSet(
                null,
                SavedSearchesRepository.SearchResult(selectedTerm, result)
            )
            // GlobalScope ties this launch to no lifecycle, so it is not cancelled with the
            // caller.
            GlobalScope.launch {
                SelectionUpdate(repository, selectedTerm, result)
            }
        }
    }
}
