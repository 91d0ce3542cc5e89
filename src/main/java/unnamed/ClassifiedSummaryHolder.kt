package unnamed

import com.zenrinia.library.model.ClassifiedSummary

internal class ClassifiedSummaryHolder(repository: SearchRepository, val summaryId: Int) :
    BaseRequest<ClassifiedSummary, ApiResponse2<ClassifiedSummary>>() {

    /**
     * Kept as a property so createCall can reach the service.
     */
    val repository: SearchRepository = repository

    override fun createCall(): LiveData<ApiResponse2<ClassifiedSummary?>>? {
        return repository.service.getSummary(summaryId)
    }

    /**
     * Nothing is cached, so every load goes to the network call.
     */
    override fun saveResult(response: ClassifiedSummary?) {
        // The fetched summary is not stored
    }

    /**
     * Passes the source through unchanged.
     */
    override fun mapSource(data: LiveData<ClassifiedSummary?>?): LiveData<ClassifiedSummary?>? {
        return data
    }
}
