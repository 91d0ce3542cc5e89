/*
 * Collects the refresh manager's upstream results and turns each keyed result into a status. The
 * status is emitted into the flow registered for that key. invoke suspends for as long as the
 * upstream flow keeps running.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class RemoteDataCollector(val remoteData: RemoteData) {
    suspend operator fun invoke() {
        remoteData.refreshManager.results.upstream.collect(StatusCollector(remoteData))
    }

    class StatusCollector(val remoteData: RemoteData) : FlowCollector<Pair<Any?, DataRefresher.Result>> {
        override suspend fun emit(value: Pair<Any?, DataRefresher.Result>) {
            val result = value.second
            // Updated and Unchanged both count as SUCCESS, and only Failed maps to FAILED.
            val status = when (result) {
                is DataRefresher.Result.Updated -> RemoteData.Status.SUCCESS
                is DataRefresher.Result.Unchanged -> RemoteData.Status.SUCCESS
                is DataRefresher.Result.Failed -> RemoteData.Status.FAILED
            }
            // Results whose key has no status flow are dropped without emitting anything.
            val collector = remoteData.statusFlows[value.first]
            collector?.emit(status)
        }
    }
}
