/*
 * Joins the configured base URL, an endpoint path and query parameters into one URL. buildUrl
 * throws IllegalStateException while baseUrl is still null.
 */
package nl.selsaren.optoutadvertising.sdk.network

import android.net.Uri
import java.net.URL

/**
 * Builds the ad server's URLs. The server's base URL is a setting: it is not part of the SDK's
 * code, and must be set before the first request.
 */
object UrlBuilder {

    /**
     * Marked volatile so that a base URL set on one thread is seen by requests built on another.
     */
    @Volatile
    var baseUrl: String? = null

    fun buildUrl(endpoint: Endpoint, params: Map<String, String>): URL {
        val base = baseUrl ?: error("No base URL set for the OptOut ad server")
        // trimEnd drops trailing slashes, so a base ending in "/" still gets exactly one slash
        // before the path.
        val builder = Uri.parse(base.trimEnd('/') + "/" + endpoint.path).buildUpon()
        params.forEach { (key, value) -> builder.appendQueryParameter(key, value) }
        return URL(builder.build().toString())
    }
}
