/*
 * Supports location autocomplete: query strings held in queryFlow pass through
 * LiveDataMerger.switchMap with a SearchFunction to form uiState, while LoadLocationCoroutine runs
 * a repository autocomplete call and hands its result to a callback.
 */
package unnamed

import android.os.Handler
import com.zenrinia.feature.search.criteria.data.model.SearchLocation
import kotlin.coroutines.coroutineContext
import androidx.lifecycle.MutableLiveData

class LocationViewModel(repository: SearchRepository) : ViewModelBase() {

    private val queryFlow = MutableLiveData<String>()
    val locations = LocationSubject<SearchLocation>()
    var searchQuery: String? = null
    private val handler = Handler()
    private val debounceTask = DebounceTask(this, 0)

    val uiState =
        LiveDataMerger.switchMap(queryFlow, SearchFunction(repository, 1))

    class LoadLocationCoroutine(
        private val repository: SearchRepository,
        private val query: String,
    ) {

        suspend fun invoke(scope: ParamCallback) {
            try {
                // The autocomplete call runs in the repository's own context rather than the
                // caller's, and only a successful result is emitted.
                val result = CoroutineBuilders.withContext(repository.context) {
                    repository.autocomplete(query)
                }
                return scope.emitValue(result)
            } catch (ex: Exception) {
                // On any exception nothing is emitted; instead the current coroutine context is
                // passed to JobUtils.ensureActive.
                return JobUtils.ensureActive(coroutineContext)
            }
        }

    }

}
