package be.pellatix.advertising.banner.base.http

import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * JSON POSTs of the advertising code, with the 5000 ms timeouts of unnamed.ApiClient.
 */
class ApiClient(timeoutMillis: Long = 5_000L) {

    private val httpClient = OkHttpClient.Builder()
        .connectTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
        .readTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
        .writeTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
        .callTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
        .build()

    /**
     * Posts [json] to [url] and returns the reply body. A failed exchange throws
     * RequestException, an unsuccessful status ResponseException.
     */
    suspend fun postJsonWithTimeout(url: String, json: String): String = withContext(Dispatchers.IO) {
        val request = Request.Builder()
            .url(url)
            .post(json.toRequestBody("application/json".toMediaType()))
            .build()
        val response = try {
            httpClient.newCall(request).execute()
        } catch (e: IOException) {
            throw RequestException(e.message, e)
        }
        response.use {
            if (!it.isSuccessful) throw ResponseException(it.code, it.message)
            it.body?.string() ?: throw ResponseException(it.code, "empty body")
        }
    }
}
