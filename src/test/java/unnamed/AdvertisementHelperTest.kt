package unnamed

import android.os.Looper
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import be.pellatix.advertising.banner.manager.AdContainerView
import com.zenrinia.feature.classified.data.model.TransactionTypes
import com.zenrinia.feature.search.criteria.data.model.Query
import com.zenrinia.library.ManifestProvidersTestRunner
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

/** The ad slots' rules: the ad server's answer per banner slot, when a banner is built, and the targeting values. */
@RunWith(ManifestProvidersTestRunner::class)
class AdvertisementHelperTest {

    private val middle = "IMMOWEB_APP_EN/horizontal_middle"
    private val top = "IMMOWEB_APP_EN/horizontal_top"

    @Test
    fun theAdServersAnswerKeepsEveryBannerSlotInOrder() {
        val answer = ApiClients.gson().fromJson("""{"configs":{"$top":{"provider":"disabled"},"other":{}}}""", AdvertisementCache::class.java)

        assertEquals(listOf(AdSlotCache(middle, ""), AdSlotCache(top, """{"provider":"disabled"}""")), answer.slots)
    }

    private val activity by lazy { Robolectric.buildActivity(FragmentActivity::class.java).setup().get() }

    private fun banner(content: String): ViewGroup? {
        AdvertisementHelper.storeAdvertisements(AdvertisementCache(listOf(AdSlotCache(middle, content))), AdSlotType.DETAIL)
        return AdvertisementHelper.createBannerView(linkedMapOf(), middle, AdSlotType.DETAIL, activity, activity) as ViewGroup?
    }

    @Test
    fun aBannerNeedsAStoredConfigThatResolvesAndIsRenderedOnlyWithEnoughMemory() {
        assertNull(banner(""))
        assertNull(banner("""{"provider":"dfp"}"""))
        val lowMemory = banner(
            """{"provider":"dfp","adUnitAndroid":"/1/m","sizes":[{"width":320,"height":50}],"performance":{"memoryThreshold":1.0E12}}"""
        )
        assertTrue(lowMemory is AdContainerView)
        assertEquals(0, lowMemory!!.childCount)
    }

    @Test
    fun anOptOutSlotRequestsItsAdFromTheOptOutSdkAndADisabledSlotShowsNone() {
        val optOut = banner("""{"provider":"optout","slotName":"detail","inventoryCodeAndroid":"app_detail"}""")!!
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(optOut.getChildAt(0) is OptOutAdView)
        assertEquals(0, banner("""{"provider":"disabled"}""")?.childCount ?: 0)
    }

    @Test
    fun targetingBucketsPricesAndRooms() {
        val context = RuntimeEnvironment.getApplication()
        val rent = Query().apply { transactionTypes = listOf(TransactionTypes.FOR_RENT); maxPrice = 1_200; minBedroomCount = 4 }
        val sale = Query().apply { transactionTypes = listOf(TransactionTypes.FOR_SALE); minPrice = 120_000; maxPrice = 1_500_000 }

        val rentParameters = AdvertisementHelper.queryParameters(context, rent)
        assertEquals("1, 2, 3", rentParameters["classified_price"])
        assertEquals("4, 5, 6, 7, 8, 9", rentParameters["bedroom_count"])
        assertEquals("false", rentParameters["dark_mode"])
        assertEquals((3..21).joinToString(), AdvertisementHelper.queryParameters(context, sale)["classified_price"])
        val none = AdvertisementHelper.classifiedAttributes(null)
        assertEquals("no-price", none["price"])
        assertEquals("null", none["parkingCount"])
    }
}
