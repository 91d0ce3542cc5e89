/*
 * Derives several live streams from one query. Each new query switches both a results source and a
 * secondary source, and the results are mapped into a state stream.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

class FilteredListViewModel(
    val repository: RevokeAccessCall,
) : ViewModelBase() {
    val queryLiveData: MutableLiveData<String> = MutableLiveData()

    val resultsLiveData: MediatorLiveData

    val mappedResultsLiveData: MediatorLiveData

    val combinedLiveData: MediatorLiveData

    init {
        resultsLiveData = LiveDataMerger.switchMap(queryLiveData, QueryResultsMapper(this, 0))
        val secondaryLiveData = LiveDataMerger.switchMap(queryLiveData, ViewModelSourceMapper(this, 1))
        // Both derived streams read resultsLiveData, so they must be built after it is assigned.
        mappedResultsLiveData = LiveDataMerger.map(resultsLiveData, ViewModelStateMapper(this, 1))
        // Results and the secondary stream are merged, then mapped into one combined value.
        combinedLiveData = LiveDataMerger.map(
            MediatorLiveDatas.combine(resultsLiveData, secondaryLiveData),
            CombinedResultMapper(),
        )
    }
}
