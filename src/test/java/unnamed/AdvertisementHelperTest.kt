/*
 * Checks the slot logic at three depths. First, the config answer is parsed with the app's Gson
 * into AdvertisementCache. Second, a banner is built from a cache stored through
 * AdvertisementHelper. Third, the whole detail page runs on TestBackend with the middle slot's
 * served config swapped per test. detailSlot overwrites that config, launches
 * ClassifiedDetailActivity, waits for a banner and returns its ad area. The After method puts back
 * the config first served and clears both base URLs. The last two tests read the targeting maps
 * built from queries and classified attributes.
 */
package unnamed

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import backend.TestBackend
import com.zenrinia.feature.classified.data.model.TransactionTypes
import com.zenrinia.feature.search.criteria.data.model.Query
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import com.zenrinia.feature.classified.detail.ui.activity.ClassifiedDetailActivity
import com.zenrinia.immoweb.R
import com.zenrinia.library.ManifestProvidersTestRunner
import com.zenrinia.library.network.ApiSettings
import java.net.InetSocketAddress
import nl.selsaren.optoutadvertising.sdk.OptOutAdvertising
import nl.selsaren.optoutadvertising.sdk.network.UrlBuilder
import org.junit.After
import com.zenrinia.library.network.ApiClients
import nl.selsaren.optoutadvertising.sdk.ui.OptOutAdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The ad slots' rules: the ad server's answer per banner slot, when a banner is built, the opt-out and no-ad branches on the detail page, and the targeting values. */
@RunWith(ManifestProvidersTestRunner::class)
class AdvertisementHelperTest {

    /**
     * Slot names as the ad server keys them; the parsed slot list keeps middle before top.
     */
    private val middle = "IMMOWEB_APP_EN/horizontal_middle"
    private val top = "IMMOWEB_APP_EN/horizontal_top"

    @Test
    fun theAdServersAnswerKeepsEveryBannerSlotInOrder() {
        // The answer names only the top slot, plus an unknown "other" key.
        val answer = ApiClients.gson().fromJson("""{"configs":{"$top":{"provider":"disabled"},"other":{}}}""", AdvertisementCache::class.java)

        // Every known banner slot appears in a fixed order even when absent from the answer; the
        // missing middle slot has empty content. Unknown keys are dropped, and a present slot
        // keeps its config as raw JSON text.
        assertEquals(listOf(AdSlotCache(middle, ""), AdSlotCache(top, """{"provider":"disabled"}""")), answer.slots)
    }

    /**
     * The activity is built on first use, so tests that never build a banner start no activity for
     * it.
     */
    private val activity by lazy { Robolectric.buildActivity(FragmentActivity::class.java).setup().get() }

    private fun banner(content: String): ViewGroup? {
        // Stores a cache holding only the middle slot under the DETAIL type, then builds that
        // slot's banner from it. The result is null when no banner is built.
        AdvertisementHelper.storeAdvertisements(AdvertisementCache(listOf(AdSlotCache(middle, content))), AdSlotType.DETAIL)
        return AdvertisementHelper.createBannerView(linkedMapOf(), middle, AdSlotType.DETAIL, activity, activity) as ViewGroup?
    }

    @Test
    fun aBannerNeedsAStoredConfigThatResolvesAndIsRenderedOnlyWithEnoughMemory() {
        // A blank stored config yields no banner. Neither does a dfp config without an ad unit and
        // sizes.
        assertNull(banner(""))
        assertNull(banner("""{"provider":"dfp"}"""))
        // A complete dfp config builds the container, but the memory threshold is set far above
        // what the test device offers, so no ad is created inside it.
        val lowMemory = banner(
            """{"provider":"dfp","adUnitAndroid":"/1/m","sizes":[{"width":320,"height":50}],"performance":{"memoryThreshold":1.0E12}}"""
        )
        assertNull((lowMemory as AdContainerView).ad)
    }

    private var served: JsonElement? = null

    /** The detail page's middle slot, as the ad server configures it with [config]: the ad area of the slot's container. */
    private fun detailSlot(config: String): ViewGroup {
        TestBackend.start()
        // The served config is saved only on the first call, so the After method restores the
        // backend's config and not one a test put there.
        if (served == null) served = TestBackend.backend.ads.configs[middle]
        TestBackend.backend.ads.configs[middle] = JsonParser.parseString(config)
        val intent = Intent(RuntimeEnvironment.getApplication(), ClassifiedDetailActivity::class.java)
            .setAction("com.zenrinia.classifieddetail.view_classified")
            .putExtra("classified_id", "1002")
        val detail = Robolectric.buildActivity(ClassifiedDetailActivity::class.java, intent).setup().get()
        val host = detail.supportFragmentManager.findFragmentById(R.id.host_fragment_classified) as NavHostFragment
        // The banner container sits in the nav host's current fragment, which exists only once
        // navigation has happened; hence the safe calls.
        fun banners() = host.childFragmentManager.primaryNavigationFragment?.view?.findViewById<ViewGroup>(R.id.banner_container)
        // Waits until the page places at least one banner, then idles once more so pending
        // main-looper work runs before reading.
        TestBackend.await { (banners()?.childCount ?: 0) > 0 }
        shadowOf(Looper.getMainLooper()).idle()
        // The first child is the slot's AdContainerView; the tests inspect the ad area inside it.
        return (banners()!!.getChildAt(0) as AdContainerView).binding.adViewContainer
    }

    @After
    fun restoreTheServedConfigs() {
        served?.let { TestBackend.backend.ads.configs[middle] = it }
        // Both base URLs are cleared so later tests do not keep addressing this test's servers.
        ApiSettings.baseUrl = null
        UrlBuilder.baseUrl = null
    }

    @Test
    fun anOptOutSlotOfTheDetailPageRequestsItsAdFromTheOptOutSdk() {
        // A copy-on-write list is used because the handler adds from the server's threads while
        // the test reads.
        val requests = java.util.concurrent.CopyOnWriteArrayList<String>()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange ->
                requests.add(exchange.requestURI.toString() + exchange.requestBody.readBytes().decodeToString())
                // The SDK's script first (the ads wait for it), no ad booked.
                val script = "function getRenderedHeight() { return 50; }".toByteArray()
                if (exchange.requestURI.path == "/js") {
                    exchange.sendResponseHeaders(200, script.size.toLong())
                    exchange.responseBody.use { it.write(script) }
                } else {
                    // Every other path, including any ad request, gets 404, meaning no ad is
                    // booked. The request itself is what the test waits for.
                    exchange.sendResponseHeaders(404, -1)
                }
                exchange.close()
            }
            start()
        }
        try {
            UrlBuilder.baseUrl = "http://127.0.0.1:${server.address.port}/"
            val optOut = """{"provider":"optout","slotName":"detail","inventoryCodeAndroid":"app_detail"}"""
            // The run's first banner started the opt-out SDK through its bridge; tests that reset the SDK leave it stopped.
            if (runCatching { OptOutAdvertising.publisherId }.isFailure) {
                OptOutSdk::class.java.getDeclaredField("publisherId").apply { isAccessible = true }.set(null, null)
                OptOutSdk.initialize(RuntimeEnvironment.getApplication(), "immowebbe", 0, false)
            }
            // The optout provider puts an OptOutAdView in the slot even though no ad is ever
            // returned.
            assertTrue(detailSlot(optOut).getChildAt(0) is OptOutAdView)
            // A request carrying the slot's inventory code shows the SDK asked for this slot's ad.
            TestBackend.await { requests.any { it.contains("app_detail") } }
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun noAdIsShownWhenTheSlotIsDisabledOrItsNoConsentConfigIsWithoutConsent() {
        // A disabled provider leaves the ad area empty.
        assertEquals(0, detailSlot("""{"provider":"disabled"}""").childCount)
        // No consent is given (SheetHost): the Dfp slot falls back to its no-consent config.
        val dfp = """{"provider":"dfp","adUnitAndroid":"/1/m","sizes":[{"width":320,"height":50}]"""
        assertEquals(0, detailSlot("""$dfp,"noConsentConfig":{"provider":"disabled"}}""").childCount)
    }

    @Test
    fun targetingBucketsPricesAndRooms() {
        val context = RuntimeEnvironment.getApplication()
        // Rent with a maximum of 1,200 and at least 4 bedrooms; sale from 120,000 to 1,500,000.
        val rent = Query().apply { transactionTypes = listOf(TransactionTypes.FOR_RENT); maxPrice = 1_200; minBedroomCount = 4 }
        val sale = Query().apply { transactionTypes = listOf(TransactionTypes.FOR_SALE); minPrice = 120_000; maxPrice = 1_500_000 }

        val rentParameters = AdvertisementHelper.queryParameters(context, rent)
        // The rent price cap maps to buckets 1 to 3, and the four-bedroom minimum maps to counts 4
        // to 9.
        assertEquals("1, 2, 3", rentParameters["classified_price"])
        assertEquals("4, 5, 6, 7, 8, 9", rentParameters["bedroom_count"])
        assertEquals("false", rentParameters["dark_mode"])
        // The sale range spans buckets 3 to 21.
        assertEquals((3..21).joinToString(), AdvertisementHelper.queryParameters(context, sale)["classified_price"])
        // Without a classified, price becomes "no-price", while the parking count is the text
        // "null".
        val none = AdvertisementHelper.classifiedAttributes(null)
        assertEquals("no-price", none["price"])
        assertEquals("null", none["parkingCount"])
    }

    @Test
    fun aQueryWithoutTransactionTypeSendsNoPrice() {
        // A maximum price alone sends no price buckets when no transaction type is set.
        val query = Query().apply { transactionTypes = emptyList(); maxPrice = 1_200 }

        val parameters = AdvertisementHelper.queryParameters(RuntimeEnvironment.getApplication(), query)

        assertNull(parameters["classified_price"])
    }
}
