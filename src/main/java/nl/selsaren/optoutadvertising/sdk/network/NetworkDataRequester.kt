/*
 * Runs blocking HttpURLConnection calls on the IO dispatcher and returns the reply body as text.
 * GET and POST share one request routine. That routine sets the timeouts, lets the caller prepare
 * the connection, checks the status and always disconnects.
 */
package nl.selsaren.optoutadvertising.sdk.network

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.withContext
import nl.selsaren.optoutadvertising.sdk.utils.CoroutineDispatchers

/**
 * Plain HTTP calls on the IO dispatcher. A reply outside 2xx throws an [IOException].
 */
class NetworkDataRequester(private val dispatchers: CoroutineDispatchers) {

    suspend fun getData(url: URL): String = withContext(dispatchers.io) {
        // The empty prepare block leaves HttpURLConnection's default method, which is GET.
        request(url) { }
    }

    suspend fun postData(url: URL, json: String): String = withContext(dispatchers.io) {
        request(url) { connection ->
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
            // The body has to be written before responseCode is read, because reading the code
            // sends the request.
            connection.outputStream.use { it.write(json.toByteArray(Charsets.UTF_8)) }
        }
    }

    private fun request(url: URL, prepare: (HttpURLConnection) -> Unit): String {
        val connection = url.openConnection() as HttpURLConnection
        try {
            connection.connectTimeout = TIMEOUT_MS
            connection.readTimeout = TIMEOUT_MS
            prepare(connection)
            val code = connection.responseCode
            if (code !in 200..299) {
                throw IOException("HTTP $code for $url")
            }
            // Kotlin's bufferedReader decodes the body as UTF-8.
            return connection.inputStream.use { it.bufferedReader().readText() }
        } finally {
            connection.disconnect()
        }
    }

    private companion object {
        /**
         * Used for both the connect timeout and the read timeout, so one call may wait up to ten
         * seconds on each.
         */
        const val TIMEOUT_MS = 10_000
    }
}
