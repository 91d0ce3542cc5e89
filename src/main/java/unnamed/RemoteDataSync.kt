package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class RemoteDataSync(
    val remoteData: RemoteData,
    val key: String,
    val attempt: Int
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Waits until the flow emits true before refreshing.
        remoteData.t.first { it }
        // The locale is read only after the wait, so the refresh uses the value current at that
        // point.
        val locale = remoteData.f.a()
        remoteData.k.a(key, locale, attempt)
    }
}
