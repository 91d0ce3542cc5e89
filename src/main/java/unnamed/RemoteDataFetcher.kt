/*
 * Sends GET requests for remote data through the push provider's HTTP client. Each request carries
 * the configured app key header and, optionally, an If-Modified-Since header. The response is
 * turned into a result by the caller's parser through FetchCallback. FetchResult is a value holder
 * that compares by both of its fields.
 */
package unnamed

import android.net.Uri

class RemoteDataFetcher(
    val component: PushRegistrationConfig
) {
    val httpClient = component.pushProvider

    suspend fun <T> fetch(
        url: Uri,
        etag: AuthToken?,
        getTag: String?,
        responseParser: Transformer2<HttpResponse2, T?>
    ): T {
        // The app key is read from configOptions on every fetch, so a changed configuration takes
        // effect on the next request.
        val servicePayload = component.configOptions().appKey

        // LinkedHashMap keeps the headers in insertion order: the app key first, then the optional
        // date.
        val headers = LinkedHashMap<String, String>()
        headers["X-UA-Appkey"] = servicePayload

        // getTag is sent as If-Modified-Since only when non-null; otherwise no conditional header
        // is added.
        if (getTag != null) {
            headers["If-Modified-Since"] = getTag
        }

        val request = HttpRequest2(
            uri = url,
            method = "GET",
            authToken = etag,
            payload = null,
            headers = headers
        )
        // The parser goes to FetchCallback together with this fetcher, and the result of execute
        // is returned directly.
        return httpClient.execute(request, FetchCallback(responseParser, this))
    }

    class FetchResult(
        val info: RemoteDataInfo,
        val payloads: Set<OrderedItem>
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FetchResult) return false
            return info == other.info && payloads == other.payloads
        }

        /**
         * Combines the same two fields that equals compares, as info.hashCode() * 31 +
         * payloads.hashCode(), so equal results hash alike.
         */
        override fun hashCode(): Int {
            return payloads.hashCode() + info.hashCode() * 31
        }

        override fun toString(): String {
            return "Result(remoteDataInfo=$info, payloads=$payloads)"
        }
    }
}
