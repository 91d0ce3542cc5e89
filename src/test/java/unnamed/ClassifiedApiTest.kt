/*
 * Builds ClassifiedApi with Retrofit, RequestInterceptor and ResponseCallAdapterFactory, and runs
 * it against a local HttpServer whose address is put into ApiSettings.baseUrl. The handler records
 * the last path and x-client-source header it saw, so the tests check both the URL the interface
 * builds and the header the interceptor adds. The adapter turns each call into LiveData of
 * ApiResponse, which await observes until a value arrives.
 */
package unnamed

import android.os.Looper
import androidx.lifecycle.LiveData
import api.ApiResponse
import com.sun.net.httpserver.HttpServer
import com.zenrinia.library.ManifestProvidersTestRunner
import com.zenrinia.library.model.ClassifiedSummary
import com.zenrinia.library.network.ApiSettings
import java.net.InetSocketAddress
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The classified summary call of the detail page, against a local server standing in for
 * https://classifieds.listings.example (the base URL comes from ApiSettings).
 */
@RunWith(ManifestProvidersTestRunner::class)
class ClassifiedApiTest {
    private lateinit var server: HttpServer
    private var seenPath: String? = null
    private var seenSource: String? = null

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            seenPath = exchange.requestURI.path
            seenSource = exchange.requestHeaders.getFirst("x-client-source")
            // Only a path ending in /42 finds a classified; any other id gets a 404 with a
            // plain-text body.
            val (code, body) = if (exchange.requestURI.path.endsWith("/42"))
                200 to """{"views":120,"bookmarks":7}""" else 404 to "no such classified"
            val bytes = body.toByteArray()
            // A body is always sent, so failed responses also carry text for the error message.
            exchange.sendResponseHeaders(code, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        ApiSettings.baseUrl = "http://127.0.0.1:${server.address.port}"
    }

    @After
    fun stopServer() {
        ApiSettings.baseUrl = null
        server.stop(0)
    }

    private fun api(): ClassifiedApi = Retrofit.Builder()
        .baseUrl(ApiSettings.baseUrl("https://classifieds.listings.example"))
        .client(OkHttpClient.Builder().addInterceptor(RequestInterceptor()).build())
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(ResponseCallAdapterFactory())
        .build()
        .create(ClassifiedApi::class.java)

    /**
     * Observes forever and polls for up to ten seconds, idling the main looper so the value is
     * delivered. The !! throws if nothing arrived.
     */
    private fun <T> await(live: LiveData<T>): T {
        var value: T? = null
        live.observeForever { value = it }
        val end = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(10)
        while (value == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return value!!
    }

    @Test
    fun summaryIsLoadedByIdWithTheClientSourceHeader() {
        val response: ApiResponse<ClassifiedSummary> = await(api().getClassifiedSummary(42))

        // The numeric id ends the path under /classifieds/1/summary.
        assertEquals("/classifieds/1/summary/42", seenPath)
        assertEquals("android", seenSource)
        assertTrue(response.isSuccessful)
        assertEquals(ClassifiedSummary(views = 120, bookmarks = 7), response.body)
    }

    @Test
    fun unknownClassifiedGivesAFailedResponse() {
        val response = await(api().getClassifiedSummary(5))

        assertFalse(response.isSuccessful)
        // A 404 arrives as a failed ApiResponse rather than an exception, keeping the status code
        // and an error message.
        assertEquals(404, response.code)
        assertNotNull(response.errorMessage)
    }
}
