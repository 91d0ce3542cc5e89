/*
 * Runs the opt-out advertising SDK against a local HttpServer that records every request and
 * answers from a per-path table. setUp resets the SDK's process-wide fields by reflection, starts
 * the server on a free port and points UrlBuilder.baseUrl at it. tearDown stops the server and
 * resets both. The tests cover initialisation rules, batched ad loading for registered slots,
 * errors reaching the result handler, consent sync and event logging. Asynchronous SDK work is
 * awaited by polling a condition while idling Robolectric's main looper, so callbacks posted to
 * the main thread get to run.
 */
package nl.selsaren.optoutadvertising.sdk

import android.os.Looper
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import nl.selsaren.optoutadvertising.sdk.model.AdDetails
import nl.selsaren.optoutadvertising.sdk.model.AdResponse
import nl.selsaren.optoutadvertising.sdk.model.AdResultHandler
import nl.selsaren.optoutadvertising.sdk.model.AdSlot
import nl.selsaren.optoutadvertising.sdk.model.AnalyticEvent
import nl.selsaren.optoutadvertising.sdk.network.UrlBuilder
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OptOutAdvertisingTest {

    /** A request the local server received: method, path, query and body. */
    private data class Received(val method: String, val path: String, val query: String?, val body: String)

    private lateinit var server: HttpServer
    /**
     * Written on the server's handler thread and read on the test thread, hence a copy-on-write
     * list.
     */
    private val received = CopyOnWriteArrayList<Received>()
    /** What the server answers per path: status and body. */
    private val answers = HashMap<String, Pair<Int, String>>()

    @Before
    fun setUp() {
        resetSdk()
        // Port 0 lets the system choose a free port, which is read back through server.address for
        // the base URL.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val body = exchange.requestBody.bufferedReader().readText()
            val path = exchange.requestURI.path
            received += Received(exchange.requestMethod, path, exchange.requestURI.rawQuery, body)
            // An unknown path falls back to 404 with an empty body.
            val (status, answer) = answers[path] ?: (404 to "")
            val bytes = answer.toByteArray()
            // -1 tells HttpServer that no body follows. A length of 0 would instead mean a chunked
            // body of any length.
            exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
            exchange.close()
        }
        server.start()
        UrlBuilder.baseUrl = "http://127.0.0.1:${server.address.port}/"
    }

    @After
    fun tearDown() {
        server.stop(0)
        resetSdk()
        UrlBuilder.baseUrl = null
    }

    @Test
    fun initializeRunsOnceAndRefusesASecondCall() {
        var initialized = false
        // The callback runs asynchronously, so the test waits for it before reading the stored
        // values.
        OptOutAdvertising.initialize(RuntimeEnvironment.getApplication(), "publisher-1") { initialized = true }
        waitUntil { initialized }
        assertEquals("publisher-1", OptOutAdvertising.publisherId)
        // 200 is the lazy-load offset when none is passed.
        assertEquals(200, OptOutAdvertising.lazyloadOffset)

        // runCatching keeps the exception so its type can be checked. The first publisher id
        // survives the refused call.
        val second = runCatching {
            OptOutAdvertising.initialize(RuntimeEnvironment.getApplication(), "publisher-2")
        }.exceptionOrNull()
        assertTrue(second is IllegalStateException)
        assertEquals("publisher-1", OptOutAdvertising.publisherId)
    }

    @Test
    fun negativeLazyLoadOffsetLeavesTheSdkUninitialized() {
        val failure = runCatching {
            // A negative offset such as -1 is refused with IllegalStateException.
            OptOutAdvertising.initialize(RuntimeEnvironment.getApplication(), "publisher-1", lazyloadOffset = -1)
        }.exceptionOrNull()
        assertTrue(failure is IllegalStateException)
        // The failed call did not count: a valid one still goes through.
        OptOutAdvertising.initialize(RuntimeEnvironment.getApplication(), "publisher-1")
    }

    @Test
    fun registeredSlotsAreFetchedInOneBatchAndEachHandlerGetsItsAd() {
        // The batch answer holds two ads; the second has no meta and carries a gambling tag.
        answers["/ads"] = 200 to """[
            {"id":"top","adSlot":"top","width":320,"height":50,"ad":"<p>top</p>","creativeId":"c1",
             "meta":{"networkId":"n1","agencyId":"a1","advertiserId":"ad1"},"optOutExt":{"tags":[]}},
            {"id":"bottom","adSlot":"bottom","width":300,"height":250,"ad":"<p>bottom</p>","creativeId":"c2",
             "optOutExt":{"tags":["gambling"]}}
        ]"""
        OptOutAdvertising.initialize(RuntimeEnvironment.getApplication(), "publisher-1")
        val top = AdSlot.Default("top")
        val bottom = AdSlot.Default("bottom", customParams = mapOf("page" to "home"))
        // Registering both slots together is what lets the two loads below share one request.
        OptOutAdvertising.registerMultipleAdSlots(setOf(top, bottom))

        val topResult = load(top)
        val bottomResult = load(bottom)

        val topAd = topResult.getOrThrow() as AdDetails
        assertEquals("top", topAd.adSlot)
        assertEquals(320, topAd.width)
        // endsWith allows the SDK to put markup before the ad's own HTML.
        assertTrue(topAd.ad.endsWith("<p>top</p>"))
        val bottomAd = bottomResult.getOrThrow() as AdDetails
        assertEquals("bottom", bottomAd.adSlot)
        // A gambling ad is wrapped in the gambling choice wrapper.
        assertTrue(bottomAd.ad.contains("<div id=\"GamblingChoiceWrapper\"><p>bottom</p></div><script>"))

        // One POST carried both slots.
        val adRequests = received.filter { it.path == "/ads" }
        // Two loads led to only one /ads request.
        assertEquals(1, adRequests.size)
        assertEquals("POST", adRequests[0].method)
        val body = JSONObject(adRequests[0].body)
        assertEquals("publisher-1", body.getString("publisher"))
        val slots = body.getJSONArray("slots")
        assertEquals(2, slots.length())
        // setOf keeps insertion order, so bottom is the second slot, with its custom params under
        // customs.
        assertEquals("home", slots.getJSONObject(1).getJSONObject("customs").getString("page"))
    }

    @Test
    fun serverErrorReachesTheHandlersFailure() {
        // A 500 with no body must make the load fail rather than hang, since load waits for either
        // callback.
        answers["/ads"] = 500 to ""
        OptOutAdvertising.initialize(RuntimeEnvironment.getApplication(), "publisher-1")

        val result = load(AdSlot.Default("top"))

        assertTrue(result.isFailure)
    }

    @Test
    fun consentSyncSendsTheTcfStringAndAppliesTheServersFlags() {
        answers["/consent"] = 200 to """{"idReadAllowed":true,"basicConsent":true,"gpsAllowed":false}"""
        OptOutAdvertising.initialize(RuntimeEnvironment.getApplication(), "publisher-1")
        // Read through value, which the consent sync replaces when the server answers.
        val preferences = OptOutAdvertising.serviceLocator.userDataRepository.privacyPreferences

        // true sets GDPR as required and CPX-tcf is the consent string; they are sent as gdpr=1
        // and gdpr_consent on a GET.
        OptOutAdvertising.updateTransparencyAndConsent(true, "CPX-tcf")
        // Waits for the basic consent flag, which comes from the server's reply.
        waitUntil { preferences.value.hasBasicConsent }

        assertTrue(preferences.value.isGdprRequired)
        assertEquals("CPX-tcf", preferences.value.tcfString)
        assertTrue(preferences.value.idReadAllowed)
        // The server's gpsAllowed false becomes isLocationAllowed false.
        assertFalse(preferences.value.isLocationAllowed)
        val request = received.single { it.path == "/consent" }
        assertEquals("GET", request.method)
        assertEquals("gdpr=1&gdpr_consent=CPX-tcf", request.query)
    }

    @Test
    fun errorEventIsLoggedToTheEventEndpoint() {
        answers["/event"] = 200 to ""
        OptOutAdvertising.initialize(RuntimeEnvironment.getApplication(), "publisher-1")

        OptOutAdvertising.serviceLocator.eventLogger.logEvent(AnalyticEvent.Error("render failed"))
        waitUntil { received.any { it.path == "/event" } }

        // The message is URL-encoded in the query, so the space becomes %20.
        assertEquals("type=error&error=render%20failed", received.single { it.path == "/event" }.query)
    }

    /**
     * Turns the callback API into a Result by polling until one of the two callbacks has stored a
     * value.
     */
    private fun load(slot: AdSlot): Result<AdResponse> {
        var result: Result<AdResponse>? = null
        OptOutAdvertising.loadAd(slot, object : AdResultHandler {
            override fun onSuccess(response: AdResponse) {
                result = Result.success(response)
            }

            override fun onFailure(e: Throwable) {
                result = Result.failure(e)
            }
        })
        waitUntil { result != null }
        return result!!
    }

    /**
     * Idles the main looper and sleeps 10 ms on each pass. After 10 seconds check fails with
     * IllegalStateException.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** The SDK is a process-wide object: each test starts from an uninitialized one. */
    private fun resetSdk() {
        // Clears the backing fields by name, so a renamed field in the SDK makes every test here
        // fail in setUp.
        for (name in listOf("storedPublisherId", "storedLazyloadOffset", "storedServiceLocator")) {
            OptOutAdvertising::class.java.getDeclaredField(name).apply { isAccessible = true }.set(OptOutAdvertising, null)
        }
    }
}
