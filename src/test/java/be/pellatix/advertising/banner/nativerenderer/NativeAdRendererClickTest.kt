/*
 * Tests NativeAdRenderer.onClick. A click reports AdResult events to actionListener, may start a
 * browser activity and may hand the auction id to clickTracker. renderer() builds an anonymous
 * subclass with an empty bind around a plain View and one fixed ad, whose nativeElement holds
 * numbered item fields. Only the open behaviour and the layout vary between cases. The events and
 * tracked lists collect what the renderer emits, and the Robolectric application shadow shows any
 * activity it started.
 */
package be.pellatix.advertising.banner.nativerenderer

import android.app.Application
import android.content.Intent
import android.view.View
import be.pellatix.advertising.banner.model.NativeAdConfig
import com.zenrinia.library.ManifestProvidersTestRunner
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AdResult
import unnamed.AdUxConfig
import unnamed.BrowserHelper
import unnamed.CarouselEventListener
import unnamed.NativeAdResponseModel
import unnamed.OpenAdBehavior

@RunWith(ManifestProvidersTestRunner::class)
class NativeAdRendererClickTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val events = mutableListOf<AdResult>()
    private val tracked = mutableListOf<String>()

    /**
     * The domain given here is the one a clicked URL is compared against for the own-domain case.
     */
    private fun renderer(behavior: OpenAdBehavior, layout: NativeAdRenderer.Layout) = object : NativeAdRenderer(
        view = View(app),
        config = object : AdUxConfig { override val openAdBehavior = behavior },
        layout = layout,
        domain = "realestate.example",
        adData = NativeAdResponseModel(
            nativeAdConfig = NativeAdConfig(), title = "t", description = "", additionalDescription = "",
            imageUrl = null, iconUrl = null, vastTag = "", sponsoredBy = null, callToAction = "",
            clickUrl = "https://ads.example.org/click", privacyLink = null, price = null, salePrice = null,
            dsa = null, productName = null, auctionId = "auction-7",
            nativeElement = buildJsonObject {
                // Item keys are numbered from 1, while selectedIndex counts from 0. Index 1
                // therefore reads body2 and displayurl2, and the second item has no title key.
                put("title1", JsonPrimitive("First"))
                put("body1", JsonPrimitive("one"))
                put("displayurl1", JsonPrimitive("https://shop.example.org/1"))
                put("body2", JsonPrimitive("two"))
                put("displayurl2", JsonPrimitive("https://shop.example.org/2"))
            },
        ),
        actionListener = { events += it },
        eventTracker = object : CarouselEventListener {},
        visibilityTracker = null,
        browserHelper = BrowserHelper(),
        clickTracker = { tracked += it },
    ) {
        // bind is empty, so only click handling is exercised and the plain View needs no child
        // views.
        override fun bind() {}
    }

    @Test
    fun gridClickOpensTheSelectedItemAndTracksIt() {
        val renderer = renderer(OpenAdBehavior.openExternalBrowser, NativeAdRenderer.Layout.GRID)
        // Selects the second item, the one under the "2" keys.
        renderer.selectedIndex = 1

        // In the grid layout with an item selected, the URL passed here is not the one opened. The
        // selected item's displayurl2 is opened instead.
        renderer.onClick(app, "https://ads.example.org/other", null)

        assertEquals(listOf<AdResult>(AdResult.AdEvent.Clicked), events)
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://shop.example.org/2", opened.dataString)
        // The ad's auctionId is tracked once for the grid click.
        assertEquals(listOf("auction-7"), tracked)
        // The selection is cleared after the click, so a later click does not reuse it.
        assertNull(renderer.selectedIndex)
    }

    @Test
    fun ownDomainAndPlatformBrowserClicksGoBackToTheApp() {
        // The SDK-browser behaviour with a URL on the renderer's own domain is handed back to the
        // app as an UnhandledClick carrying both URLs.
        renderer(OpenAdBehavior.openSDKBrowser, NativeAdRenderer.Layout.DEFAULT)
            .onClick(app, "https://www.realestate.example/en/classified/1", "https://www.realestate.example")
        // With the platform-browser behaviour the click is also handed back to the app rather than
        // opened.
        renderer(OpenAdBehavior.openPlatformBrowser, NativeAdRenderer.Layout.FEED)
            .onClick(app, "https://ignored.example.org", null)

        assertEquals(
            listOf(
                AdResult.AdEvent.Clicked,
                AdResult.AdEvent.UnhandledClick("https://www.realestate.example/en/classified/1", "https://www.realestate.example"),
                AdResult.AdEvent.Clicked,
                // A feed click always goes to the ad's own click URL.
                AdResult.AdEvent.UnhandledClick("https://ads.example.org/click", null),
            ),
            events,
        )
        // Neither case starts an activity or tracks an auction id; only the grid path does.
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals(emptyList<String>(), tracked)
    }
}
