package unnamed

import java.net.HttpURLConnection

class CacheStrategy(
    val request: HttpRequest?,
    val response: HttpResponse?
) {

    object CacheabilityChecker {
        @JvmStatic
        fun isCacheable(request: HttpRequest, response: HttpResponse): Boolean {
            // Always go to network for uncacheable response codes (RFC 7231 section 6.1), This
            // implementation doesn't support caching partial content.
            when (response.code) {
                HttpURLConnection.HTTP_OK,
                HttpURLConnection.HTTP_GONE,
                HttpURLConnection.HTTP_REQ_TOO_LONG,
                HttpURLConnection.HTTP_NOT_IMPLEMENTED,
                HttpURLConnection.HTTP_NOT_AUTHORITATIVE,
                HttpURLConnection.HTTP_NO_CONTENT, HttpURLConnection.HTTP_MOVED_PERM, HttpURLConnection.HTTP_NOT_FOUND, 308 -> {}
                // 302 and 307 are cached only when Expires, max-age, public or private permits it.
                HttpURLConnection.HTTP_MOVED_TEMP, 307 ->

                    // These codes can be cached unless headers forbid it.
                    if (response.headers.get("Expires") == null && response.cacheControl().maxAgeSeconds == -1 &&
                        !response.cacheControl().isPublic && !response.cacheControl().isPrivate
                    ) {
                        return false
                    }

                // 300 and 405 fall through to the no-store checks like the always-cacheable codes.
                HttpURLConnection.HTTP_MULT_CHOICE, HttpURLConnection.HTTP_BAD_METHOD -> {}
                else -> return false
            }

            // A 'no-store' directive on request or response prevents the response from being cached.
            if (!response.cacheControl().noStore) {
                // The request's parsed Cache-Control is memoised on the request so later checks
                // skip reparsing headers.
                var requestCacheControl = request.lazyCacheControl
                if (requestCacheControl == null) {
                    requestCacheControl = CacheControl.parse(request.headers)
                    request.lazyCacheControl = requestCacheControl
                }
                if (!requestCacheControl.noStore) {
                    return true
                }
            }
            // Reached when either side says no-store.
            return false
        }
    }

}
