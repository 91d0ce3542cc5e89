/*
 * Drives OptOutAdView and OptOutNativeAdView against a local HTTP server that answers each request
 * path from the answers map. Each test resets the process-wide SDK, points UrlBuilder at the
 * server and initializes the SDK before building views, and tearDown undoes all three so no state
 * reaches the next test. A view is added to a container inside a real Robolectric activity and
 * configured with a slot. loadInto then turns the load's handler callback into a Result. The
 * polling helpers idle the main looper between checks, so work posted there runs while the server
 * answers on its own threads.
 */
package nl.selsaren.optoutadvertising.sdk.ui

import android.content.Context
import android.os.Looper
import android.util.Base64
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import nl.selsaren.optoutadvertising.sdk.OptOutAdvertising
import nl.selsaren.optoutadvertising.sdk.model.AdResponse
import nl.selsaren.optoutadvertising.sdk.model.AdResultHandler
import nl.selsaren.optoutadvertising.sdk.model.AdSlot
import nl.selsaren.optoutadvertising.sdk.model.OptOutNativeAdLayoutFactory
import nl.selsaren.optoutadvertising.sdk.network.UrlBuilder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OptOutAdViewsTest {

    private lateinit var server: HttpServer
    /** What the server answers per path. */
    private val answers = HashMap<String, String>()

    @Before
    fun setUp() {
        // The reset runs here as well as in tearDown, so the test starts uninitialized whatever
        // ran before it.
        resetSdk()
        // Port 0 lets the system pick a free port, which is read back into the base URL below.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val bytes = (answers[exchange.requestURI.path] ?: "").toByteArray()
            // A missing or empty answer gives 404 with length -1, which sends headers only.
            // Otherwise the reply is 200 with the exact byte count, e.g. 44 bytes for the /js
            // script.
            exchange.sendResponseHeaders(if (bytes.isEmpty()) 404 else 200, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
            // The exchange is closed explicitly because a 404 has no body stream whose use block
            // would end it.
            exchange.close()
        }
        server.start()
        UrlBuilder.baseUrl = "http://127.0.0.1:${server.address.port}/"
        // This is set before initialize, so the script is available from the SDK's first request.
        // Each test adds its own /ads answer later.
        answers["/js"] = "function getRenderedHeight() { return 250; }"
        OptOutAdvertising.initialize(RuntimeEnvironment.getApplication(), "publisher-1")
    }

    @After
    fun tearDown() {
        server.stop(0)
        resetSdk()
        // Clearing the base URL keeps later tests from sending requests to this stopped server.
        UrlBuilder.baseUrl = null
    }

    @Test
    fun webAdViewLoadsTheCreativeIntoItsWebView() {
        // A single ad whose adSlot matches the configured "top" slot; its ad field is the HTML
        // creative.
        answers["/ads"] = """[{"id":"top","adSlot":"top","width":300,"height":250,"ad":"<p>creative</p>","creativeId":"c1"}]"""
        val container = activityContainer()
        val adView = OptOutAdView(container.context)
        container.addView(adView)
        adView.configure(AdSlot.Default("top"))
        val result = loadInto(adView)

        assertTrue(result!!.isSuccess)
        // The handler can report success before the web view has loaded, so the test polls again
        // for the shadow's recorded load.
        waitUntil { shadowOf(adView.webView).lastLoadData != null }
        val loaded = shadowOf(adView.webView).lastLoadData
        // The page is handed over base64-encoded, as the encoding check confirms, so it is decoded
        // before the text is compared.
        val html = String(Base64.decode(loaded.data, Base64.DEFAULT))
        // The MRAID bridge comes first, then the creative (after the injected measurement script).
        assertTrue(html.startsWith("<script>window.mraid = mraidoptout;</script>"))
        assertTrue(html.endsWith("<p>creative</p>"))
        assertEquals("base64", loaded.encoding)
    }

    @Test
    fun nativeAdViewBindsTheNativeContentThroughItsLayoutFactory() {
        // The native ad has an empty ad field and a 1x1 size. Its content comes from
        // optOutExt.nativeData and its click target from events.clickThrough.url.
        answers["/ads"] = """[{"id":"native","adSlot":"native","width":1,"height":1,"ad":"","creativeId":"c2",
            "optOutExt":{"nativeData":{"title":"A house"},"events":{"clickThrough":{"url":"https://ad.example/click"}}}}]"""
        val container = activityContainer()
        val adView = OptOutNativeAdView(container.context)
        container.addView(adView)
        adView.configure(AdSlot.Default("native"))
        // The factory receives nativeData as a map. The view it returns becomes the ad view's
        // first child, which the title check reads.
        adView.setNativeLayoutFactory(object : OptOutNativeAdLayoutFactory {
            override fun createLayout(context: Context, nativeContent: Map<String, String>): View =
                TextView(context).apply { text = nativeContent["title"] }
        })
        var clicked: String? = null
        adView.setOnAdClickListener { clicked = it }

        val result = loadInto(adView)

        assertTrue(result!!.isSuccess)
        val title = adView.getChildAt(0) as TextView
        assertEquals("A house", title.text.toString())
        assertEquals(View.VISIBLE, adView.visibility)
        // The click goes to the ad view itself, not the title, and must still reach the listener
        // with the clickThrough URL.
        adView.performClick()
        assertEquals("https://ad.example/click", clicked)
    }

    @Test
    fun nativeAdViewHidesItselfWhenTheLoadFails() {
        // No /ads answer is set, so the server replies 404 and the load fails.
        val container = activityContainer()
        val adView = OptOutNativeAdView(container.context)
        container.addView(adView)
        adView.configure(AdSlot.Default("native"))

        val result = loadInto(adView)

        assertNotNull(result!!.exceptionOrNull())
        assertEquals(View.GONE, adView.visibility)
    }

    private fun activityContainer(): FrameLayout {
        // setup() drives the activity to resumed, so the container belongs to a live window.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val container = FrameLayout(activity)
        activity.setContentView(container)
        return container
    }

    /**
     * Blocks until the handler calls back. Because waitUntil throws on timeout, the returned value
     * is never null when this returns.
     */
    private fun loadInto(adView: AdView): Result<AdResponse>? {
        var result: Result<AdResponse>? = null
        adView.loadAd(adResultHandler = object : AdResultHandler {
            override fun onSuccess(response: AdResponse) {
                result = Result.success(response)
            }

            override fun onFailure(e: Throwable) {
                result = Result.failure(e)
            }
        })
        waitUntil { result != null }
        return result
    }

    private fun waitUntil(condition: () -> Boolean) {
        // The budget is ten seconds; once it passes, check throws IllegalStateException with
        // "timed out".
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            // Pending main-looper work runs each round; without this, work posted to the main
            // looper would not run while this thread loops.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** The SDK is a process-wide object: each test starts from an uninitialized one. */
    private fun resetSdk() {
        // Nulls the three private fields of the OptOutAdvertising object by reflection. The names
        // must match its declared fields, or getDeclaredField throws NoSuchFieldException.
        for (name in listOf("storedPublisherId", "storedLazyloadOffset", "storedServiceLocator")) {
            OptOutAdvertising::class.java.getDeclaredField(name).apply { isAccessible = true }.set(OptOutAdvertising, null)
        }
    }
}
