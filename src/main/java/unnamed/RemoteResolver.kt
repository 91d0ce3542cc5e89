/*
 * Resolves an endpoint with one remote request. It returns null on an I/O or JSON parse failure,
 * and also when the response body or its endpoint is null or blank.
 */
package unnamed

import com.google.gson.JsonParseException
import java.io.IOException

/** Default implementation of [Resolver] that resolves remote endpoints using [RemoteClient]. */
class RemoteResolver(@JvmField val client: RemoteClient) : Resolver {
    override fun resolve(endpoint: String): String? {
        val url =
          try {
            client.request(endpoint, 640).execute()
          } catch (e: IOException) {
            return null
          } catch (e: JsonParseException) {
            return null
          }
        var resolvedEndpoint = url.body?.endpoint()
        // Whitespace-only values such as "  " count as a missing endpoint.
        return if (resolvedEndpoint.isNullOrBlank()) {
          null
        } else {
          resolvedEndpoint
        }
    }
}
