/*
 * Reads advertising topics through the platform TopicsManager. read converts the request with
 * toRequest, suspends until getTopics reports to ContinuationOutcomeReceiver, and converts the
 * reply with toResponse. Both converters are open, so a subclass can change either mapping without
 * touching the suspension.
 */
package unnamed

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import kotlinx.coroutines.suspendCancellableCoroutine

internal open class FontProvider(
    val topicsManager: TopicsManager,
) : Serializers() {

    private suspend fun fetchTopics(request: TopicsRequest): GetTopicsResponse2 {
        val topicsRequest = toRequest(request)
        val response = suspendCancellableCoroutine<GetTopicsResponse> { continuation ->
            topicsManager.getTopics(
                topicsRequest,
                DirectExecutor(),
                ContinuationOutcomeReceiver(continuation)
            )
        }
        return toResponse(response)
    }

    open fun toRequest(request: TopicsRequest): GetTopicsRequest = TopicsMapper.convertRequest(request)

    open fun toResponse(response: GetTopicsResponse): GetTopicsResponse2 =
        TopicsResponseMapper.convertResponse(response)

    override suspend fun read(request: TopicsRequest): GetTopicsResponse2 = fetchTopics(request)
}
