/*
 * Runs one OkHttp request synchronously on the client's httpClient and returns the whole body as a
 * string.
 */
package unnamed

import be.pellatix.advertising.banner.base.http.RequestException
import be.pellatix.advertising.banner.base.http.ResponseException
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import okhttp3.Request

/**
 * ApiClient's request block, run on the IO dispatcher: the reply body, a failed exchange as
 * RequestException, an unsuccessful status as ResponseException (the exceptions its callers catch).
 */
class ExecuteCallBlock(
    private val client: ApiClient,
    private val request: Request,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> String {

    override suspend fun invoke(scope: CoroutineScope): String {
        val response = try {
            client.httpClient.newCall(request).execute()
        } catch (e: IOException) {
            // Only I/O failures are wrapped; other exceptions pass through unchanged.
            throw RequestException(e.message, e)
        }
        // use closes the response on every path, including both throws below.
        return response.use {
            if (!it.isSuccessful) throw ResponseException(it.code, it.message)
            // A successful reply without a body also fails, with its status code.
            it.body?.string() ?: throw ResponseException(it.code, "empty body")
        }
    }
}
