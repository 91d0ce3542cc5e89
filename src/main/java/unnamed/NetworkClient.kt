/*
 * Declares client operations: per-URL config, callback-based requests with body and headers, URL
 * building from a path and parameters, a suspending send, and session-token updates.
 */
package unnamed

interface NetworkClient {
    fun getConfig(url: String): ClientConfig

    fun sendRequest(
        url: String,
        requestBody: String?,
        headers: Map<String, String?>?,
        defaultResponse: ResponseDefaults?,
        callback: RequestCallback<*>?
    )

    fun buildUrl(url: String, path: String?, params: Map<String, String?>?): String?
    suspend fun sendAwait(url: String, options: Map<String, Any?>?): Any?
    fun setSessionToken(callback: Function1<*, *>?, token: String?)
}
