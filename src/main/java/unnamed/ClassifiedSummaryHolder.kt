/*
 * Fetches one classified summary by its id through the repository's service, using the
 * network-bound resource flow; transformLiveData hands the data back unchanged.
 */
package unnamed

import androidx.lifecycle.LiveData
import api.ApiResponse
import com.zenrinia.library.model.ClassifiedSummary
import resource.NetworkBoundResource

internal class ClassifiedSummaryHolder(repository: SearchRepository, val summaryId: Int) :
    NetworkBoundResource<ClassifiedSummary, ClassifiedSummary>() {

    val repository: SearchRepository = repository

    override fun createCall(): LiveData<ApiResponse<ClassifiedSummary>> {
        // summaryId is fixed at construction, so each instance always requests the same summary.
        return repository.service.getClassifiedSummary(summaryId)
    }

    override fun saveCallResult(response: ClassifiedSummary?) {
        // The fetched summary is not stored
    }

    override fun transformLiveData(data: LiveData<ClassifiedSummary>): LiveData<ClassifiedSummary> {
        return data
    }
}
