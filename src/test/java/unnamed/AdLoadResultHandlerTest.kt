/*
 * Loads ads through OptOutAdLoader against a local server, checking what each load returns and
 * which view lands in the loader's container. The server counts /ads requests and answers them
 * with adsAnswer and adsStatus; every other path gets a bare 404. setUp resets the SDK, points
 * UrlBuilder at the server, initializes the SDK and builds the activity. Each test then makes
 * loaders through loader(), which gives each one a container and a template provider. load() runs
 * the suspending load in the activity's lifecycleScope and idles the main looper until a result is
 * set.
 */
package unnamed

import android.os.Looper
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import be.pellatix.advertising.banner.nativerenderer.NativeAdModel
import be.pellatix.advertising.banner.nativerenderer.NativeTemplate
import be.pellatix.advertising.banner.nativerenderer.Product
import be.pellatix.advertising.banner.nativerenderer.Template
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.launch
import nl.selsaren.optoutadvertising.sdk.OptOutAdvertising
import nl.selsaren.optoutadvertising.sdk.model.AdResponse
import nl.selsaren.optoutadvertising.sdk.model.AdSlot
import nl.selsaren.optoutadvertising.sdk.network.UrlBuilder
import nl.selsaren.optoutadvertising.sdk.ui.OptOutAdView
import nl.selsaren.optoutadvertising.sdk.ui.OptOutNativeAdView
import nl.selsaren.optoutadvertising.sdk.webview.OptOutBridgeWebView
import org.junit.After
import org.junit.Assert.assertEquals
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
class AdLoadResultHandlerTest {

    private lateinit var server: HttpServer
    /**
     * Incremented on the server's thread for /ads requests only, so a test can tell one batch
     * request from several.
     */
    private var adsRequests = 0
    private var adsStatus = 200
    private var adsAnswer = ""

    private lateinit var activity: ComponentActivity

    @Before
    fun setUp() {
        resetSdk()
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val isAds = exchange.requestURI.path == "/ads"
            if (isAds) adsRequests++
            val bytes = (if (isAds) adsAnswer else "").toByteArray()
            // Non-/ads paths, including /js, always get 404 with no body.
            val status = if (isAds) adsStatus else 404
            exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
            exchange.close()
        }
        server.start()
        UrlBuilder.baseUrl = "http://127.0.0.1:${server.address.port}/"
        OptOutAdvertising.initialize(RuntimeEnvironment.getApplication(), "publisher-1")
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        server.stop(0)
        resetSdk()
        UrlBuilder.baseUrl = null
    }

    @Test
    fun batchResultsBecomeTheWebViewAndTheNativeViewInTheirSlotsContainers() {
        adsAnswer = """[
            {"id":"top","adSlot":"top","width":300,"height":250,"ad":"<p>creative</p>","creativeId":"c1"},
            {"id":"native","adSlot":"native","width":1,"height":1,"ad":"","creativeId":"c2",
             "optOutExt":{"nativeData":{"title":"A house","productName":"house"}}}
        ]"""
        val top = AdSlot.Default("top")
        val native = AdSlot.Default("native")
        // Registering both slots up front lets their ads come from one /ads request, which the
        // request count at the end checks.
        OptOutAdvertising.registerMultipleAdSlots(setOf(top, native))
        val topLoader = loader()
        val nativeLoader = loader()

        // The top slot loads first; the native load that follows is served from the same batch
        // answer.
        val topResult = load(topLoader, top)
        val nativeResult = load(nativeLoader, native)

        assertEquals("top", (topResult as LoadResult.Success).value.adSlot)
        // A web ad becomes an OptOutAdView in the container, wrapping an OptOutBridgeWebView.
        val webAd = topLoader.container.getChildAt(0) as OptOutAdView
        assertTrue(webAd.getChildAt(0) is OptOutBridgeWebView)

        assertEquals("native", (nativeResult as LoadResult.Success).value.adSlot)
        val nativeAd = nativeLoader.container.getChildAt(0) as OptOutNativeAdView
        // The native ad is rendered from a template. productName "house" picks the house product,
        // whose template "house-card" is a Column with one Label bound to "title". The column's
        // first child is therefore a TextView showing "A house".
        val rendered = nativeAd.getChildAt(0) as OptOutNativeRenderView
        val column = rendered.getChildAt(0) as LinearLayout
        assertEquals("A house", (column.getChildAt(0) as TextView).text.toString())
        // Both slots came from one batch request.
        assertEquals(1, adsRequests)
    }

    @Test
    fun nativeAdOfAProductWithoutTemplateIsAnErrorAndShowsNothing() {
        // productName "car" matches no product in the provider's list, so no template can be
        // chosen.
        adsAnswer = """[{"id":"native","adSlot":"native","width":1,"height":1,"ad":"","creativeId":"c2",
             "optOutExt":{"nativeData":{"title":"A car","productName":"car"}}}]"""
        val loader = loader()

        val result = load(loader, AdSlot.Default("native"))

        // A missing product is an Error carrying NoFallbackProduct, not a Failure, and the
        // container stays empty.
        assertEquals(LoadResult.Error(AdResult.AdError.NoFallbackProduct), result)
        assertEquals(0, loader.container.childCount)
    }

    @Test
    fun failedRequestIsTheHandlersFailure() {
        // A 500 from /ads makes the load a Failure, which is distinct from the Error case above.
        adsStatus = 500
        val loader = loader()

        val result = load(loader, AdSlot.Default("top"))

        assertTrue(result is LoadResult.Failure)
        assertEquals(0, loader.container.childCount)
    }

    /**
     * Every loader gets a fresh container that replaces the activity's content view. All loaders
     * share the same provider, with one product and one template.
     */
    private fun loader(): OptOutAdLoader {
        val container = FrameLayout(activity)
        activity.setContentView(container)
        // Products name their templates by id. Templates map that id to a layout model whose Label
        // reads the nativeData key "title".
        val templates = OptOutAdLoader.TemplateProvider(
            products = listOf(Product("house", listOf(Template("house-card")))),
            templates = listOf(NativeTemplate("house-card", NativeAdModel.Column(listOf(NativeAdModel.Label("title"))))),
        )
        return OptOutAdLoader(activity, container, activity, "home", OptOutAdLoader.Config(), templates)
    }

    private fun load(loader: OptOutAdLoader, slot: AdSlot): LoadResult<AdResponse> {
        var result: LoadResult<AdResponse>? = null
        // lifecycleScope dispatches on the main thread, so the coroutine only advances while the
        // loop below idles the main looper.
        activity.lifecycleScope.launch { result = loader.load(slot) }
        // The budget is ten seconds; check throws "timed out" once it passes, so the returned
        // result is never null.
        val deadline = System.currentTimeMillis() + 10_000
        while (result == null) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return result!!
    }

    /** The SDK is a process-wide object: each test starts from an uninitialized one. */
    private fun resetSdk() {
        // Nulling these fields lets the next setUp's initialize start the SDK from scratch.
        for (name in listOf("storedPublisherId", "storedLazyloadOffset", "storedServiceLocator")) {
            OptOutAdvertising::class.java.getDeclaredField(name).apply { isAccessible = true }.set(OptOutAdvertising, null)
        }
    }
}
