package unnamed

import be.pellatix.advertising.banner.base.http.RequestException
import be.pellatix.advertising.banner.base.http.ResponseException
import java.io.IOException

/**
 * Connects to the host, executes the request, and handles the response.
 *
 * @property client The HttpClient whose network client performs the call.
 * @property request The HTTP request to be executed.
 */
class ConnectAndHandleResponseContinuation(val client: HttpClient,
                                           val request: HttpRequest) {
    /**
     * Non-success responses become a ResponseException carrying the status and body stream;
     * network failures become RequestException, and ResponseException passes through unless it is
     * itself a RuntimeException.
     */
    suspend fun invoke(): Any? {
        try {
            val call = NetworkCall(client.httpClient, request, false)
            val response = call.await()
            val isSuccess = response.isSuccess
            val body = response.body
            if (!isSuccess) {
                throw ResponseException(response.status, body.byteStream())
            }
            // The stream is handed to the caller unread and unclosed.
            return body.byteStream()
        } catch (e: IOException) {
            throw RequestException("The request failed because of a network issue: ${e.message}", e)
        } catch (e: IllegalStateException) {
            // Caught before RuntimeException because IllegalStateException is a subclass, so this
            // message wins for that case.
            throw RequestException("The HttpClient got into an unexpected state: ${e.message}", e)
        } catch (e: RuntimeException) {
            throw RequestException("The HttpClient ran into an internal issue: ${e.message}", e)
        }
    }
}
