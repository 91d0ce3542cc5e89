/*
 * Fetches a channel's subscription lists with a channel-token GET to the device URL plus the
 * channel path. The body is parsed with SubscriptionListsParser, and both the request and the
 * response are logged.
 */
package unnamed

import com.urbanairship.UALog
import java.util.Collections.singletonMap

internal class SubscriptionListsApiClient(private val runtimeConfig: RuntimeConfig) {
    private val requestExecutor: ApiRequestSession = runtimeConfig.requestSession

    suspend fun fetchChannelSubscriptions(channelId: String): ApiResponse {
        val urlFactory = runtimeConfig.deviceUrl()
        // If the factory has no URI builder, the path is not appended and the base device URL is
        // requested.
        urlFactory.uriBuilder?.appendEncodedPath("api/subscription_lists/channels/$channelId")
        val url = urlFactory.build()

        val request = ApiRequest(
            url,
            "GET",
            ApiAuth.ChannelToken(channelId),
            null,
            singletonMap("Accept", "application/vnd.urbanairship+json; version=3;")
        )
        UALog.d { "Fetching subscription lists for $channelId request: $request" }
        val response = requestExecutor.execute(request, SubscriptionListsParser())
        response.log { "Fetching subscription lists for $channelId finished with response: $response" }

        return response
    }
}
