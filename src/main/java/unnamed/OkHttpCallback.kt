/*
 * Bridges an HTTP call's callbacks to a continuation. A response resumes it unless the call was
 * canceled, and an IOException resumes it with a Failure after the cause is mapped.
 */
package unnamed

import io.ktor.client.engine.okhttp.StreamAdapterIOException
import io.ktor.client.network.sockets.ConnectTimeoutException

import java.io.IOException
import java.net.SocketTimeoutException

internal class OkHttpCallback(
    val request: HttpRequestData,
    val continuation: ContinuationResult
) : HttpCallback {
    override fun onResponse(call: HttpCall, response: HttpResponse) {
        if (!call.isCanceled()) {
            continuation.resumeWith(response)
        }
    }

    override fun onFailure(call: HttpCall, e: IOException) {
        // A continuation that is already cancelled is not resumed again.
        if (continuation.state is CancelledState) return

        val cause = when {
            // Unwraps the adapter exception to its cause, or keeps the exception itself when it
            // has no cause.
            e is StreamAdapterIOException -> e.cause ?: e
            e is SocketTimeoutException -> {
                // A timeout whose message contains "connect", in any letter case, becomes a
                // ConnectTimeoutException naming the URL and the connect timeout, or "unknown" if
                // the request has no timeout attribute.
                if (e.message?.contains("connect", true) == true) {
                    ConnectTimeoutException(
                        "Connect timeout has expired [url=${request.url}, " +
                                "connect_timeout=${request.getAttribute(TimeoutCapability.KEY)?.connectTimeoutMillis ?: "unknown"} ms]",
                        e
                    )
                } else {
                    // Any other socket timeout is left to TimeoutErrors.mapException.
                    TimeoutErrors.mapException(request, e)
                }
            }

            else -> e
        }

        continuation.resumeWith(CachedValue.Failure(cause))
    }
}
